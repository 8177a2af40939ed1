/*
 * Downloads remote images into the disk cache directory, naming each file by the hash of its URL
 * so later checks find it by the same key. download skips non-HTTP URLs and URLs already cached.
 * All requests share one OkHttpUtils tag, so cancelAll stops every pending download at once.
 * Results are only logged; callers find the file with isCached.
 */
package com.drarodor.framework.common.image;

import com.drarodor.framework.common.tools.common.HashKeyUtils;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.tools.storage.DiskCacheUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;

public class ImageDownloader {


    private static String tag ="downImage";



    /**
     * imageurl must not be null, since startsWith is called on it directly.
     */
    public static void download(String imageurl){
        if (!imageurl.startsWith("http://")&&!imageurl.startsWith("https://")){
            return;
        }

        // Checked before the request, so a stored file is not fetched again; otherwise
        // FileCallBack writes the body into the cache directory under the hashed name that
        // isCached looks up.
        if (isCached(imageurl)){
            //已经缓存了
            return;
        }
        // com.d.a.e_2 was an obfuscated logger that is not served; the app's own LogUtils logs it now
        LogUtils.logDebug("iamgeurl"+"="+imageurl+ "    "+"HashKeyUtils.url2Key(imageUrl)"+"="+ HashKeyUtils.hashKey(imageurl));
        //磁盘缓存
        OkHttpUtils.get().url(imageurl)
                .tag(tag)//设置tag，方便取消该请求
                .build()
                .execute(new FileCallBack(DiskCacheUtils.getCacheDirPath(), HashKeyUtils.hashKey(imageurl)) {
                    // Failures are only logged, and the caller is not notified.
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        LogUtils.logInfo("图片下载失败"+e.getMessage());
                    }

                    @Override
                    public void onResponse(File response, int i) {
                        LogUtils.logInfo("图片下载成功");

                    }
                });




    }




    /**
     * True when a file named by the URL's hash exists in the disk cache; the URL scheme is not
     * checked here.
     */
    public static boolean isCached(String url){
        //验证是否缓存了
        return DiskCacheUtils.exists(HashKeyUtils.hashKey(url));
    }

    public static void cancelAll(){

        // Cancels every download started by this class, since all of them share the one tag.
        OkHttpUtils.getInstance().cancelTag(tag);
    }





}
