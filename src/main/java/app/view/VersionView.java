/*
 * View with one callback that receives the VersionVO from a version check.
 */
package app.view;

import app.base.view.MvpView;
import com.quanetia.m.VersionVO;

import org.jetbrains.annotations.NotNull;

public interface VersionView extends MvpView {

    void showVersion(@NotNull VersionVO versionVO);


}
