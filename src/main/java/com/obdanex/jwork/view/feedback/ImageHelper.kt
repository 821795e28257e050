package com.obdanex.jwork.view.feedback

import android.app.Activity

import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.obdanex.jwork.view.feedback.viewmodel.FeedBackViewModel

/**
 * Opens the gallery for 1 to 3 images with compression on. The result reaches the caller's
 * onActivityResult under PictureConfig.CHOOSE_REQUEST. maxLenth is 5 * 1024 * 1024 = 5,242,880
 * bytes.
 */
fun startImagePicker(activity: Activity, selectList: List<LocalMedia>?): Unit {
    PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage()) //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .maxSelectNum(FeedBackViewModel.PIC_NUM)// maxSelectNum 和 selectionMode 可以配合使用
            .minSelectNum(1)// 最小选择数量
            .imageSpanCount(4)// 每行显示个数
            .maxLenth(5 * 1024 * 1024)// 选择的资源最大体积
            .selectionMode(PictureConfig.MULTIPLE)// 多选
            .previewImage(true)// 是否可预览图片
            .previewVideo(true)// 是否可预览视频
            .enablePreviewAudio(true) // 是否可播放音频
            .isCamera(true)// 是否显示拍照按钮
            .isZoomAnim(true)// 图片列表点击 缩放效果
            .enableCrop(false)// 是否裁剪
            .compress(true)// 是否压缩
            .synOrAsy(true)//同步true或异步false 压缩
            .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
            .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
            .hideBottomControls(false)// 是否隐藏uCrop工具栏
            .isGif(true)// 是否显示gif图片
            .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
            .circleDimmedLayer(false)// 是否圆形裁剪
            .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
            .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
            .openClickSound(true)// 是否开启点击声音
            .selectionMedia(selectList)// 传入已选图片
            .minimumCompressSize(100)// 小于100kb的图片不压缩
            .forResult(PictureConfig.CHOOSE_REQUEST)//结果回调onActivityResult code
}

/**
 * position is used as an index into selectList, which is shown as the preview set.
 */
fun picturePreview(activity: Activity,position:Int,selectList: MutableList<LocalMedia>?): Unit {
    PictureSelector.create(activity)
            .externalPicturePreview(position, selectList)
}
