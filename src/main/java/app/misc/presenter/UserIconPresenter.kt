/*
 * Uploads user icon images and saves each resulting URL on the portal user record. uploadImages
 * compresses each non-GIF file off the main thread, then builds a multipart form on the main
 * thread and passes it to uploadFile. When that upload succeeds, uploadFile calls updatePortalUser
 * with the returned url, and updatePortalUser hands the icon back through showResult. Every
 * subscription is registered with addSubscribe, and every callback reaches the view through
 * view!!, so a view must be attached whenever a callback fires.
 */
package app.misc.presenter

import android.content.Context
import app.image.Compressor
import app.mvp.base.BasePresenter
import app.meeting.api.ConferenceApi as RetrofitFactory
import app.view.GenericContract
import app.view.GenericView
import com.quanetia.commom.http.BaseObserver
import com.quanetia.m.BaseVO
import com.quanetia.m.PrivateFileVO
import com.quanetia.m.my.ReqUpdatePortalUserVO
import com.quanetia.v.fragment.my.FeedBackFragment
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class UserIconPresenter : BasePresenter<GenericView>(), GenericContract {

    override fun uploadImages(context : Context,files: List<File>) {
        // Each file in the list starts its own upload and profile update, so three files lead to
        // three uploads and three updates. The observeOn(io) before flatMap moves both the flatMap
        // and the compression onto the io scheduler.
        addSubscribe(Flowable.fromIterable(files)
                .observeOn(Schedulers.io())
                .flatMap(FileToObservable())
                .map(ImageCompressor(context))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The file name's extension follows the GIF check: a GIF is sent as icon2.gif,
                    // and any other file as icon2.png.
                    val fileType:String = (if (FeedBackFragment.isGif(it as? File)) ".gif" else ".png")
                    val builder = MultipartBody.Builder()
                    builder.setType(MultipartBody.FORM)
                            .addFormDataPart("limitSize", "10240")
                            .addFormDataPart("savePath", "image/user")
                            .addFormDataPart("image", "icon2"+fileType, (it as File).asRequestBody("image/png".toMediaType()))
                    uploadFile(
                            builder.build()
                    )

                }, { it.printStackTrace() }))
      }

    override fun updatePortalUser(body: ReqUpdatePortalUserVO) {
        addSubscribe(RetrofitFactory.api
                .updatePortalUserAccountByToken(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseObserver<BaseVO>(){
                    override fun onStart() {
                        super.onStart()
                        view!!.onRequestStart()
                    }

                    override fun onCodeError(code: Int, msg: String) {
                        view!!.onCodeError(code,msg)
                    }

                    override fun onSuccees(t: BaseVO) {
                          // A null icon and an empty icon are both reported as an empty string, so
                          // the view never receives null.
                          if(body.icon==null || body.icon!!.isEmpty()){
                              view!!.showResult("")
                          }else{
                              view!!.showResult(body.icon!!)
                          }

                    }

                    override fun onComplete() {
                        view!!.onRequestEnd()
                    }
                } ))
    }

  override fun uploadFile(body: RequestBody){
      addSubscribe(RetrofitFactory.api.uploadPublicFile(body)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribeWith(object : BaseObserver<PrivateFileVO>(){
                  override fun onSuccees(t: PrivateFileVO) {
                              val  fileUrl = t.url
                              // The upload feeds into the profile update, and each of the two
                              // requests runs its own onRequestStart and onRequestEnd pair.
                              updatePortalUser(  ReqUpdatePortalUserVO(fileUrl, null))
                  }

                  override fun onCodeError(code: Int, msg: String) {
                      view!!.onCodeError(code,msg)
                  }

                  override fun onStart() {
                      super.onStart()
                      view!!.onRequestStart()
                  }

                  override fun onComplete() {
                      view!!.onRequestEnd()
                  }

              }
      ))
    }

    // Compresses the image unless it is a GIF
    private class ImageCompressor(private val context: Context) : Function<File, File> {
        override fun apply(t: File): File {
            return if (FeedBackFragment.isGif(t)) {
                t
            } else {
                // get() returns the compressed File directly, so it blocks the io thread it runs
                // on.
                val builder = Compressor.with(context)
                builder.load(t)
                builder.get()
            }
        }
    }

    /**
     * Wraps a single file in a one-item Flowable, so the flatMap passes each file on unchanged and
     * in order.
     */
    private class FileToObservable : Function<File, Flowable<File>> {
        override fun apply(t: File): Flowable<File> {
            return Flowable.fromArray(t)
        }

    }
}
