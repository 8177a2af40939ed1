/*
 * Downloads an APK on a background thread while showing a cancelable progress dialog, then
 * launches the system installer or shows an error alert. download shows the dialog, resets the
 * error message and starts the task with the URL and the target path. doInBackground runs
 * downloadFile, which streams the HTTP body to the file and reports running byte counts through
 * publishProgress, and onProgressUpdate shows them in KB. onPostExecute receives the saved path on
 * success or null on failure, and installApk builds a VIEW intent that uses a FileProvider URI on
 * Android N and above.
 */
package com.drarodor.updateapp.core;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.updateapp.view.ProgressDialogHelper;

public class ApkDownloadTask extends AsyncTask<String, Integer, String> {

    private static final String storageRoot = Environment.getExternalStorageDirectory() + "/";
    private Activity activity = null;
    private ProgressDialogHelper progressDialog = new ProgressDialogHelper();
    private String errorMessage;
    /**
     * Cancelling from the dialog calls cancel(true), so AsyncTask runs onCancelled instead of
     * onPostExecute, and neither the install nor the error alert happens.
     */
    private ProgressDialogHelper.CancelCallback cancelCallback = new ProgressDialogHelper.CancelCallback() {
        @Override
        public void onCancel() {//取消
            ApkDownloadTask.this.cancel(true);
            progressDialog.dismiss();
        }
    };

    @Override
    protected void onPreExecute() {
    }

    /**
     * A null activity returns without showing anything. Because an AsyncTask instance can execute
     * only once, each download needs a new ApkDownloadTask.
     */
    public void download(Activity _activity, String url, String apkName) {

        if (_activity == null) {
            return;
        }

        activity = _activity;

        // The dialog is shown before execute, so it is already visible when the first progress
        // update arrives.
        progressDialog.show(activity, "正在更新，请稍等...", cancelCallback);

        // Only a socket timeout reassigns this message, and to the same text, so every other
        // failure shows this text as well.
        errorMessage = "系统自动更新出错了，当前网络信号不佳，请更换网络源！";

        // doInBackground reads url as args[0] and apkName as args[1], and apkName is used as a
        // full file path whose parent directory gets created.
        execute(url, apkName);
    }

    /**
     * Returns true only when the stream has been written out in full. A non-200 status, a null
     * entity or stream, a length mismatch or an IOException all lead to false.
     */
    private boolean downloadFile(String downloadUrl, String saveAsFileName) {
        HttpParams httpParameters = new BasicHttpParams();

        // Connecting and each read wait at most 15000 ms (15 s), and a longer stall raises
        // SocketTimeoutException.
        HttpConnectionParams.setConnectionTimeout(httpParameters, 15000);
        HttpConnectionParams.setSoTimeout(httpParameters, 15000);

        HttpClient client = new DefaultHttpClient(httpParameters);

        HttpGet request = new HttpGet(downloadUrl);
        HttpResponse response;

        try {
            response = client.execute(request);
            if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                HttpEntity entity = response.getEntity();
                if (entity != null) {
                    // This is -1 when the server sends no length, and the completeness check below
                    // accepts that case.
                    long lenghtOfFile = entity.getContentLength();
                    InputStream is = entity.getContent();
                    if (is != null) {

                        File file = new File(saveAsFileName);
                        File dirFile = new File(file.getParentFile().getPath());
                        // Missing parent directories are created before the output stream is
                        // opened, so the file can be written into a fresh directory.
                        if (!dirFile.exists()) {
                            dirFile.mkdirs();
                        }

                        FileOutputStream fileOutputStream = null;

                        try {
                        fileOutputStream = new FileOutputStream(file);

                        byte[] buf = new byte[1024];
                        int ch = -1;
                        int process = 0;

                        // The running byte total is published after every chunk of up to 1024
                        // bytes, and the loop ends once read returns -1.
                        while ((ch = is.read(buf)) > 0) {
                            process += ch;

                            fileOutputStream.write(buf, 0, ch);
                            publishProgress(process);
                        }

                        // close streams
                        if (process == lenghtOfFile || lenghtOfFile == -1) {
                            fileOutputStream.flush();
                            if (fileOutputStream != null) {
                                fileOutputStream.close();
                            }

                            return true;
                        }
                        } finally {
                            // The input stream is closed first, and the nested finally still
                            // closes the output stream if that close throws.
                            try {
                                is.close();
                            } finally {
                                if (fileOutputStream != null) {
                                    fileOutputStream.close();
                                }
                            }
                        }
                    }
                }
            }
        } catch (SocketTimeoutException e) {
            errorMessage = "系统自动更新出错了，当前网络信号不佳，请更换网络源！";
            ThrowableExtension.printStackTrace(e);
        } catch (FileNotFoundException e) {
            ThrowableExtension.printStackTrace(e);
        } catch (IOException e) {
            ThrowableExtension.printStackTrace(e);
        }

        return false;
    }

    @Override
    protected String doInBackground(String... args) {
        String downloadUrl = args[0];
        String saveAsFileName = args[1];

        boolean retunValue = downloadFile(downloadUrl, saveAsFileName);

        // Returning null is how a failed download reaches onPostExecute.
        return retunValue ? saveAsFileName : null;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        // Integer division by 1000, so 1536000 bytes shows as 1536KB and anything under 1000 bytes
        // shows as 0KB.
        String message = "正在更新，已下载" + String.valueOf(values[0] / 1000) + "KB";
        progressDialog.setMessage(message);
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        // The dialog is dismissed here because onPostExecute, which would otherwise dismiss it, is
        // not called after cancellation.
        progressDialog.dismiss();
    }

    @Override
    protected void onPostExecute(String result) {

        progressDialog.dismiss();

        if (result != null) {
            installApk(result);
        } else {
            new AlertDialog.Builder(activity)
                    .setIcon(null).setTitle("提示")
                    .setMessage(errorMessage)
                    .setPositiveButton("确定",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            })

                    .create().show();
        }
    }

    private void installApk(String result) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        //注意版本的适配
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Log.d("-->最新apk下载完毕", "Android N及以上版本");
            File apkFile = new File(result);
            Uri uri = FileProvider.getUriForFile(BaseApplication.getAppContext(), BaseApplication.getAppContext().getPackageName() + ".android7.fileprovider", apkFile);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.setDataAndType(Uri.fromFile(new File(result)), "application/vnd.android.package-archive");
        }
        activity.startActivity(intent);
    }
}
