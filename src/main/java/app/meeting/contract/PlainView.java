package app.meeting.contract;

import app.base.view.MvpView;

/**
 * View with only the base callbacks.
 */
public interface PlainView extends MvpView {
}
