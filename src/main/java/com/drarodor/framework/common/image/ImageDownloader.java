package com.drarodor.framework.common.image;

import com.d.a.e_2;
import com.drarodor.framework.common.tools.common.HashKeyUtils;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.tools.storage.DiskCacheUtils;
import com.zhy.a.a.a_2;
import com.zhy.a.a.b.b_2;

import java.io.File;

import okhttp3.Call;

public class ImageDownloader {


    /**
     * Every download shares this tag, which cancelAll passes on.
     */
    private static String tag ="downImage";



    /**
     * Only http and https URLs are downloaded; anything else returns quietly, and a null URL
     * throws on startsWith. The file is named by url2Key inside the disk cache directory.
     */
    public static void download(String imageurl){
        if (!imageurl.startsWith("http://")&&!imageurl.startsWith("https://")){
            return;
        }

        if (isCached(imageurl)){
            //已经缓存了
            return;
        }
        e_2.a("iamgeurl"+"="+imageurl+ "    "+"HashKeyUtils.url2Key(imageUrl)"+"="+ HashKeyUtils.url2Key(imageurl));
        //磁盘缓存
        a_2.d().a(imageurl)
                .a((Object) tag)//设置tag，方便取消该请求
                .a()
                .b(new b_2(DiskCacheUtils.getCacheDirPath(), HashKeyUtils.url2Key(imageurl)) {
                    @Override
                    public void a(Call call, Exception e, int i) {
                        LogUtils.logInfo("图片下载失败"+e.getMessage());
                    }

                    @Override
                    public void a(File response, int i) {
                        LogUtils.logInfo("图片下载成功");

                    }
                });




    }




    public static boolean isCached(String url){
        //验证是否缓存了
        return DiskCacheUtils.fileExists(HashKeyUtils.url2Key(url));
    }

    public static void cancelAll(){

        a_2.a().a(tag);
    }





}
