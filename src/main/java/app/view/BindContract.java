/*
 * Presenter operations behind BindView. Most of them take a HashMap of string request fields, and
 * the third-party bind and unbind calls also take a type string.
 */
package app.view;

import java.util.HashMap;
import java.util.List;

import app.base.view.MvpPresenter;

/**
 * Presenter contract for BindView: binding phone, mail and third-party accounts, and their codes.
 */
public interface BindContract extends MvpPresenter<BindView> {

    void bindMail(HashMap<String, String> map);

    void bindPhone(HashMap<String, String> map);

    void requestMailCode(HashMap<String, String> map);

    void requestMessageCode(HashMap<String, String> map);

    void bindWeixin(HashMap<String, String> map, String type);

    void bindZhiFuBao(HashMap<String, String> map, String type);

    void fetchZhiFuBaoLoginInfo();

    void updatePassword(HashMap<String, String> map);

    void unbindThird(HashMap<String, String> map, String type);

    /**
     * sendMessage takes one recipient, while sendMailMessage below takes a list of them.
     */
    void sendMessage(String sendee);

    void sendMailMessage(List<String> listSendee);
}
