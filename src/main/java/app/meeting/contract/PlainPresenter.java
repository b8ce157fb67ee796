/*
 * Presenter contract whose only own method gives it a context and two layouts for video.
 */
package app.meeting.contract;

import android.content.Context;
import android.view.ViewGroup;

import app.base.view.MvpPresenter;

public interface PlainPresenter extends MvpPresenter<PlainView> {

    void setVideoContainer(Context context, ViewGroup smallLayout, ViewGroup hideLayout);
}
