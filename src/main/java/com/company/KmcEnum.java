package com.company;

public class KmcEnum {
	/**
	 * 密钥类型
	 */
	public enum KMC_KEY_TYPE_ENUM{
		/**
		 * Values are fixed integer codes, read through value or getValue(), not ordinal(). The
		 * value 3 below equals 1 | 2 of the two types above.
		 */
		KMC_KEY_TYPE_ENCRPT(1),		///< 加密密钥
		KMC_KEY_TYPE_INTEGRITY(2),	///< 完整密钥
		KMC_KEY_TYPE_ENCRPT_INTEGRITY(3); ///< 既加密又完整密钥
		public final int value;

		private KMC_KEY_TYPE_ENUM(int value) {
			this.value = value;
		}
		public int getValue() {
			return value;
		}
	};
	/**
	 * 算法类型
	 */
	public enum KMC_SDP_ALG_TYPE_ENUM{
		/**
		 * No explicit codes here, so only ordinal() tells constants apart. Reordering or inserting
		 * one changes 0, 1, 2.
		 */
		SDP_ALG_ENCRPT,			///<  加密算法
		SDP_ALG_INTEGRITY,		///<  完整算法
		SDP_ALG_PWD_PROTECT,	///<  密码保护算法
	};

	/**
	 * 密钥状态
	 */
	public enum KMC_KEY_STATUS_ENUM{
		KMC_KEY_STATUS_INACTIVE(0),		///<  未激活
		KMC_KEY_STATUS_ACTIVE(1);		///<  已激活
		public final int value;

		private KMC_KEY_STATUS_ENUM(int value) {
			this.value = value;
		}
		public int getValue() {
			return value;
		}
	};
	/**
	 * 变化类型
	 */
	public enum KMC_KEY_CHANGE_TYPE_ENUM{
		KMC_KEY_ACTIVATED(0),		///< 密钥激活
		KMC_KEY_INACTIVATED(1),		///< 密钥未激活
		KMC_KEY_REMOVED(2);		///< 密钥移除
		public final int value;

		private KMC_KEY_CHANGE_TYPE_ENUM(int value) {
			this.value = value;
		}
		public int getValue() {
			return value;
		}
	};

	/**
	 * 日志级别
	 */
	public enum WSEC_LOG_LEVEL_ENUM{
		/**
		 * The codes are the ordinals 0, 1, 2 in this order, so keep the order when adding levels.
		 */
		WSEC_LOG_INFO,
		WSEC_LOG_WARN,
		WSEC_LOG_ERR,
	};
	/**
	 * 通知编号
	 */
	public enum WSEC_NTF_CODE_ENUM{
	    /**
	     * Codes start at 1, not 0, and run to 9 without gaps.
	     */
	    WSEC_KMC_NTF_RK_EXPIRE(1),           ///< Root Key will expire
	    WSEC_KMC_NTF_MK_EXPIRE(2),           ///< Master Key will expire
	    WSEC_KMC_NTF_MK_CHANGED(3),          ///< Master Key changed
	    WSEC_KMC_NTF_USING_EXPIRED_MK(4),    ///< User is using Expired Master Key
	    WSEC_KMC_NTF_KEY_STORE_CORRUPT (5),  ///< KmcStore is corrupt
	    WSEC_KMC_NTF_CFG_FILE_CORRUPT (6),   ///< Config file is corrupt
	    WSEC_KMC_NTF_WRI_KEY_STORE_FAIL(7),  ///<write KmcStore fail
	    WSEC_KMC_NTF_WRI_CFG_FILE_FAIL (8),  ///<write config file fail
	    WSEC_KMC_NTF_MK_NUM_OVERFLOW(9),     ///< Master Key number exceeds limit

		;
		public final int value;

		private WSEC_NTF_CODE_ENUM(int value) {
			this.value = value;
		}
		public int getValue() {
			return value;
		}
	}
}
