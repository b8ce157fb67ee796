/*
 * Stores typed values under string keys in one SharedPreferences file that is shared by the whole
 * process. Strings are encrypted on write and decrypted on read, and any exception switches the
 * call to a PreferenceStore fallback. Store does the typed get and put work over the static
 * context and preferences fields. The static helpers and the ReadWriteProperty methods all forward
 * to the single static store. init must run before any read or write, because getPreferences
 * throws while preferences is unset. The runtime type of the value or default chooses the storage
 * type; only Long, String, Integer, Boolean and Float are handled.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;
import zoom.prefs.PreferenceStore;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * Each instance binds one key and default to a Kotlin delegated property. Reads and writes go
 * through the shared static store, so every instance uses whichever file init configured last.
 */
public final class PrefDelegate<T extends Object> implements ReadWriteProperty<Object, T> {

	public final String key;
	public final T defaultValue;
	public static Context context;

	public PrefDelegate(String name, T defaultValue) {
		super();
		key = name;
		this.defaultValue = defaultValue;
	}

	public static SharedPreferences preferences;

	public static final class Store {

		public Store() {
		}

		public final Context getContext() {

			Context context = PrefDelegate.getContext();
			if (context == null) {
				Intrinsics.throwUninitializedPropertyAccessException("mContext");
			}

			return context;
		}

		public final void setContext(Context context) {
			PrefDelegate.setContext(context);
		}

		/**
		 * The file name is the package name with sharedName appended. For example, package
		 * "com.example" and sharedName "_prefs" give "com.example_prefs". Mode 0 is private to the
		 * app. The context is stored first so that later getContext calls, used for encryption and
		 * the fallback store, succeed.
		 */
		public final void init(Context context, String sharedName) {
			this.setContext(context);
			SharedPreferences sharedPreferences = context.getSharedPreferences(
					context.getPackageName() + sharedName, 0);
			this.setPreferences(sharedPreferences);
		}

		public final void setPreferences(SharedPreferences preferences) {
			PrefDelegate.setPreferences(preferences);
		}

		public final SharedPreferences getPreferences() {
			SharedPreferences preferences = PrefDelegate.getPreferences();
			if (preferences == null) {
				Intrinsics.throwUninitializedPropertyAccessException("preferences");
			}

			return preferences;
		}

		/**
		 * Reads go by the runtime type of defaultValue. A null default or an unsupported type
		 * throws IllegalArgumentException inside the try, which the catch takes over, and the
		 * fallback branch then throws the same exception out of get.
		 */
		public final <U extends Object> U get(String name, U defaultValue) {
			SharedPreferences preferences = this.getPreferences();
			try {
				if (defaultValue instanceof Long) {
					Long value = preferences.getLong(name, ((Number) defaultValue)
							.longValue());
					return (U) value;
				}

				if (defaultValue instanceof String) {
					String stored = preferences.getString(name, (String) defaultValue);
					String value;
					// When the key is absent, getString returns the plain default, which is
					// returned without decryption. Any other value is treated as ciphertext
					// written by put.
					if (Intrinsics.areEqual(stored, defaultValue)) {
						value = (String) defaultValue;
					} else {
						value = CryptoHelper.getInstance(this.getContext())
								.decrypt(preferences.getString(name, (String) defaultValue));
					}

					if (value != null) {
						return (U) value;
					}
					// A null result from decrypt raises NullPointerException here, which the catch
					// below answers by reading the same key from PreferenceStore.
					throw new NullPointerException();
				} else if (defaultValue instanceof Integer) {
					Integer value = preferences.getInt(name, ((Number) defaultValue)
							.intValue());
					return (U) value;
				} else if (defaultValue instanceof Boolean) {
					Boolean value = preferences
							.getBoolean(name, ((Boolean) defaultValue).booleanValue());
					return (U) value;
				} else if (defaultValue instanceof Float) {
					Float value = preferences.getFloat(name, ((Number) defaultValue).floatValue());
					return (U) value;
				} else {
					throw new IllegalArgumentException("This type can be saved into Preferences");
				}
			} catch (Exception e) {
				// Fall back to the secondary store when the shared preferences cannot be read
				PreferenceStore store = PreferenceStore.getInstance(this.getContext());
				// Any exception in the try ends up here. That includes a ClassCastException when
				// the key was saved with a different type, and a failure inside decrypt.
				if (defaultValue instanceof Long) {
					Long value = store.getLong(name, ((Number) defaultValue)
							.longValue());
					return (U) value;
				}

				if (defaultValue instanceof String) {
					String value = (String) defaultValue;
					if (!Intrinsics.areEqual(store.getString(name, value), defaultValue)) {
						value = CryptoHelper.getInstance(this.getContext()).decrypt(store.getString(name, value));
					}

					// Unlike the first attempt, a null here is not caught and leaves get as
					// NullPointerException.
					if (value == null) {
						throw new NullPointerException();
					}
					return (U) value;
				} else if (defaultValue instanceof Integer) {
					Integer value = store.getInt(name, ((Number) defaultValue)
							.intValue());
					return (U) value;
				} else if (defaultValue instanceof Boolean) {
					Boolean value = store.getBoolean(name, ((Boolean) defaultValue)
							.booleanValue());
					return (U) value;
				} else if (defaultValue instanceof Float) {
					Float value = store.getFloat(name, ((Number) defaultValue)
							.floatValue());
					return (U) value;
				} else {
					throw new IllegalArgumentException("This type can be saved into Preferences");
				}
			}

		}

		/**
		 * defaultValue is the value to save. Strings are encrypted before writing. If any step
		 * throws, the value goes to PreferenceStore instead, and an unsupported type throws
		 * IllegalArgumentException from both paths.
		 */
		public final <U extends Object> void put(String name, U defaultValue) {
			SharedPreferences.Editor editor = this.getPreferences().edit();

			try {
				SharedPreferences.Editor result;
				if (defaultValue instanceof Long) {
					result = editor.putLong(name, ((Number) defaultValue)
							.longValue());
				} else if (defaultValue instanceof String) {
					result = editor.putString(name, CryptoHelper.getInstance(this.getContext()).encrypt((String) defaultValue));
				} else if (defaultValue instanceof Integer) {
					result = editor.putInt(name, ((Number) defaultValue)
							.intValue());
				} else if (defaultValue instanceof Boolean) {
					result = editor.putBoolean(name, ((Boolean) defaultValue)
							.booleanValue());
				} else {
					if (!(defaultValue instanceof Float)) {
						throw new IllegalArgumentException("This type can be saved into Preferences");
					}

					result = editor.putFloat(name, ((Number) defaultValue).floatValue());
				}

				// apply writes in the background and reports no result, so a failed disk write
				// does not reach the catch.
				result.apply();
			} catch (Exception e) {
				PreferenceStore store = PreferenceStore.getInstance(this.getContext());
				if (defaultValue instanceof Long) {
					store.saveLong(name, ((Number) defaultValue).longValue());
				} else if (defaultValue instanceof String) {
					store.saveString(name, CryptoHelper.getInstance(this.getContext()).encrypt((String) defaultValue));
				} else if (defaultValue instanceof Integer) {
					store.saveInt(name, ((Number) defaultValue).intValue());
				} else if (defaultValue instanceof Boolean) {
					store.saveBoolean(name, ((Boolean) defaultValue).booleanValue());
				} else if (defaultValue instanceof Float) {
					store.saveFloat(name, ((Number) defaultValue).floatValue());
				} else {
					throw new IllegalArgumentException("This type can be saved into Preferences");
				}
			}

		}

		public final <U extends Object> void set(String name, U value) {
			put(name, value);
		}

		/**
		 * Returns the Boolean from commit, which is true when the synchronous write succeeded, or
		 * Unit.INSTANCE when the value went to the fallback store instead.
		 */
		public final <U extends Object> Object putCommit(String name, U defaultValue) {
			SharedPreferences.Editor editor = this.getPreferences().edit();
			Object result;
			try {
				SharedPreferences.Editor updated;
				if (defaultValue instanceof Long) {
					updated = editor.putLong(name, ((Number) defaultValue)
							.longValue());
				} else if (defaultValue instanceof String) {
					updated = editor.putString(name, CryptoHelper.getInstance(this.getContext()).encrypt((String) defaultValue));
				} else if (defaultValue instanceof Integer) {
					updated = editor.putInt(name, ((Number) defaultValue)
							.intValue());
				} else if (defaultValue instanceof Boolean) {
					updated = editor.putBoolean(name, ((Boolean) defaultValue)
							.booleanValue());
				} else {
					if (!(defaultValue instanceof Float)) {
						throw new IllegalArgumentException("This type can be saved into Preferences");
					}

					updated = editor.putFloat(name, ((Number) defaultValue).floatValue());
				}

				result = updated.commit();
			} catch (Exception e) {
				PreferenceStore store = PreferenceStore.getInstance(this.getContext());
				if (defaultValue instanceof Long) {
					store.saveLong(name, ((Number) defaultValue).longValue());
				} else if (defaultValue instanceof String) {
					store.saveString(name, CryptoHelper.getInstance(this.getContext()).encrypt((String) defaultValue));
				} else if (defaultValue instanceof Integer) {
					store.saveInt(name, ((Number) defaultValue).intValue());
				} else if (defaultValue instanceof Boolean) {
					store.saveBoolean(name, ((Boolean) defaultValue).booleanValue());
				} else {
					if (!(defaultValue instanceof Float)) {
						throw new IllegalArgumentException("This type can be saved into Preferences");
					}

					store.saveFloat(name, ((Number) defaultValue).floatValue());
				}

				// Unit marks the fallback path, so callers can tell it apart from a Boolean commit
				// result.
				result = Unit.INSTANCE;
			}

			return result;
		}

	}

	public static final Context getContext() {
		return context;
	}

	public static final void setContext(Context context) {
		PrefDelegate.context = context;
	}

	public static final void setPreferences(SharedPreferences preferences) {
		PrefDelegate.preferences = preferences;
	}

	public static final <U extends Object> void put(String key, U value) {
		Store store = PrefDelegate.store;
		store.put(key, value);
	}

	/**
	 * This is the only Store the class uses; instance refers to the same object.
	 */
	public static final Store store = new Store();

	public static final Store instance = store;

	public static final void init(Context context, String sharedName) {
		store.init(context, sharedName);
	}

	public static final <U extends Object> U get(String key, U defaultValue) {
		return store.get(key, defaultValue);
	}

	public static final <U extends Object> void set(String key, U value) {
		store.put(key, value);
	}

	public static final SharedPreferences getPreferences() {
		return preferences;
	}

	/**
	 * The cast to T assumes the stored value has the same type as defaultValue, since that type
	 * chose which getter was called.
	 */
	@Override
	public T getValue(Object thisRef, KProperty<?> property) {
		Store store = PrefDelegate.store;
		return (T) store.get(key, defaultValue);
	}

	@Override
	public void setValue(Object thisRef, KProperty<?> property, T value) {
		Store store = PrefDelegate.store;
		store.put(key, value);
	}

}
