package app.view;

import android.content.Context;

import com.quanetia.m.my.ReqUpdatePortalUserVO;

import java.io.File;
import java.util.List;

import app.base.view.MvpPresenter;
import okhttp3.RequestBody;

/**
 * Presenter contract for GenericView: uploading pictures and setting the user's icon.
 */
public interface GenericContract extends MvpPresenter<GenericView> {

    void uploadImages(Context context, List<File> files);

    void updatePortalUser(ReqUpdatePortalUserVO body);

    void uploadFile(RequestBody body);
}
