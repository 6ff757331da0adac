/*
 * Shows an app update dialog for a DLUpdateAppBean, which is passed in as JSON in the fragment
 * arguments, and runs an APK download through InstallUtils. newInstance serializes the bean,
 * onCreate parses it back, and onCreateView wires the views and creates the shared download
 * callback before any click can start a download. Tapping update first checks or requests
 * MANAGE_EXTERNAL_STORAGE, then swaps the button row for progress views and starts the download.
 * Progress and completion reach the views through that callback, and completion opens the package
 * installer. onResume reattaches the callback while a download is running, and onDestroy detaches
 * it.
 */
package com.priralix.antpay.utils.update_app

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import com.priralix.antpay.R
import com.priralix.antpay.databinding.DialogCheckUpdateBinding
import com.priralix.networking.bean.DLUpdateAppBean
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import java.io.File
import java.io.IOException
import java.security.NoSuchAlgorithmException

class CheckAppUpdateDialog : DialogFragment() {

    /**
     * Every read of this goes through safe calls, so missing data shows empty content and passes a
     * null URL rather than throwing here.
     */
    private var updateBean: DLUpdateAppBean? = null

    private var binding: DialogCheckUpdateBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.pub_center_empty_dialog)
        val updateBeanStr = arguments?.getString("updateBean")
        updateBean = Gson().fromJson(
            updateBeanStr,
            DLUpdateAppBean::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DialogCheckUpdateBinding.inflate(inflater, container, false)

        binding?.progressBar?.visibility = View.INVISIBLE
        binding?.tvProgress?.visibility = View.INVISIBLE
        binding?.tvCancelDownload?.visibility = View.INVISIBLE

        //弹窗标题
        binding?.tvTitle?.text = "版本更新"
        //弹窗内容
        binding?.tvContent?.text = updateBean?.list?.content

        //稍后再说按钮
        binding?.tvCancel?.visibility = if (updateBean?.list?.force_upgrade == 1) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding?.tvCancel?.setOnClickListener {
            // The flag lives in the companion object, so it outlives this dialog instance and is
            // shared by every instance in the process.
            isUpdateCanceled = true
            dismiss()
        }

        //取消下载
        binding?.tvCancelDownload?.setOnClickListener {
            // Restores the exact view state from before the download, so the user can tap update
            // again.
            InstallUtils.cancelDownload()
            binding?.llUpdateButtonContainer?.visibility = View.VISIBLE
            binding?.progressBar?.visibility = View.INVISIBLE
            binding?.tvProgress?.visibility = View.INVISIBLE
            binding?.tvCancelDownload?.visibility = View.INVISIBLE
        }
        //立即更新
        binding?.tvUpdate?.setOnClickListener {
            // Both branches make the same view switch before downloadApk. A denied request changes
            // nothing, so the update button stays available for another try.
            if (XXPermissions.isGranted(requireActivity(), Permission.MANAGE_EXTERNAL_STORAGE)) {
                //已经获得权限了
                binding?.llUpdateButtonContainer?.visibility = View.INVISIBLE
                binding?.progressBar?.visibility = View.VISIBLE
                binding?.tvProgress?.visibility = View.VISIBLE
                binding?.tvCancelDownload?.visibility = View.VISIBLE
                downloadApk()
            } else {
                XXPermissions.with(requireActivity())
                    .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            binding?.llUpdateButtonContainer?.visibility = View.INVISIBLE
                            binding?.progressBar?.visibility = View.VISIBLE
                            binding?.tvProgress?.visibility = View.VISIBLE
                            binding?.tvCancelDownload?.visibility = View.VISIBLE
                            downloadApk()
                        }

                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {

                        }
                    })
            }
        }
        dialog?.window?.setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
        // Back presses and outside touches are ignored, so only tvCancel or a dismiss() call
        // closes the dialog.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // downloadApk hands over whatever downloadCallBack holds at that moment, so the callback
        // must exist before any update click; creating it here guarantees that.
        initCallBack()
        return binding?.root
    }

    override fun onDestroy() {
        // Clearing the callback both here and inside InstallUtils keeps a running download from
        // writing to views that have been released.
        binding = null
        downloadCallBack = null
        InstallUtils.setDownloadCallBack(null)
        super.onDestroy()
    }

    /**
     * If InstallUtils.with returns null, the safe-call chain ends and no download starts.
     */
    fun downloadApk() {
        InstallUtils.with(requireActivity())
            ?.setApkUrl(updateBean?.list?.upgrade_url)
            ?.setCallBack(downloadCallBack)
            ?.startDownload()
    }

    override fun onResume() {
        super.onResume()
        // Re-registers the callback after the fragment comes back to the foreground, for example
        // after the permission screen, but only while a download is actually in progress.
        if (InstallUtils.isDownloading()) {
            InstallUtils.setDownloadCallBack(downloadCallBack)
        }
    }

    private var downloadCallBack: InstallUtils.DownloadCallBack? = null
    private fun initCallBack() {
        downloadCallBack = object : InstallUtils.DownloadCallBack {
            override fun onStart() {

            }

            // Launches the installer once right away and keeps btnUpdateNow as a way to launch it
            // again if the user backs out of the install screen.
            override fun onComplete(path: String?) {
                binding?.tvCancelDownload?.visibility = View.INVISIBLE
                binding?.btnUpdateNow?.visibility = View.VISIBLE

                val openApkFunction: () -> Unit = {
                    try {
                        openFile(File(path))
                    } catch (e: NoSuchAlgorithmException) {
                        e.printStackTrace()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                binding?.btnUpdateNow?.setOnClickListener {
                    openApkFunction()
                }
                openApkFunction()
            }

            override fun onLoading(total: Long, current: Long) {
                //计算当前下载进度
                val progress = (current * 100 / total).toInt()
                binding?.tvProgress?.text = "${progress}%"
                binding?.progressBar?.progress = progress
            }

            override fun onFail(e: Exception) {
            }


            override fun cancel() {

            }
        }
    }

    fun openFile(file: File?) {
        val uri: Uri = Uri.fromFile(file)
        val openFileIntent = Intent(Intent.ACTION_INSTALL_PACKAGE)
        // From Android N on, a plain file URI cannot be handed to another app, so a FileProvider
        // content URI is used instead, with the authority processName + ".fileprovider" and a read
        // grant. Older versions use the file URI directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Assigning flags replaces any flags already set instead of adding to them.
            openFileIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            val contentUri = FileProvider.getUriForFile(
                requireActivity(),
                requireActivity().applicationInfo.processName + ".fileprovider",
                file!!
            )
            openFileIntent.setDataAndType(contentUri, "application/vnd.android.package-archive")
        } else {
            openFileIntent.setDataAndType(uri, "application/vnd.android.package-archive")
            openFileIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        requireActivity().startActivity(openFileIntent)
    }

    companion object {

        var isUpdateCanceled = false

        /**
         * 配置参数
         */
        fun newInstance(updateBean: DLUpdateAppBean?) = CheckAppUpdateDialog().apply {
            // The JSON is stored under the same "updateBean" key that onCreate reads back.
            arguments = Bundle().apply {
                putString(
                    "updateBean",
                    Gson().toJson(updateBean)
                )
            }
        }
    }
}
