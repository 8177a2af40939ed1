package com.drarodor.hod.me.listener;

import com.drarodor.framework.common.base.Releasable;

/**
 * 编辑个人信息相关接口
 */

public interface ProfileEditView extends Releasable {
    /**
     * 保存数据
     *
     * @param portraitLocalPath 头像原图的本地路径，若为空表示未编辑
     * @param sourcePhotoPath   头像压缩后的保存路径
     * @param goodat            擅长内容
     * @param brief             个人简介
     */
    void saveProfile(final String portraitLocalPath, final String sourcePhotoPath, String goodat, String brief);
}
