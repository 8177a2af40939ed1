/*
 * Describes one tile of the memo image grid and survives Java serialization even though
 * android.net.Uri is not Serializable. Default serialization skips the uri, so it is written after
 * the other fields as its string form and parsed back when the object is read.
 */
package com.drarodor.ysz.patient.bean;

/**
 * 一张备忘录图片 of the memo image grid: a stored image (path, thumbnail, file name), a picked one (uri) or the add tile (resource id).
 */
public class MemoImgResource implements java.io.Serializable {

    private String imagePath;
    private String thumbPath;
    private String fileName;
    /**
     * Marked transient so default serialization does not try to write the Uri; the two private
     * methods below carry it instead.
     */
    private transient android.net.Uri imageUri;
    private int imageResId;
    private boolean addImg;
    private boolean editMode;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public android.net.Uri getImageUri() {
        return imageUri;
    }

    public void setImageUri(android.net.Uri imageUri) {
        this.imageUri = imageUri;
    }

    public int getImageResId() {
        return imageResId;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }

    public boolean isAddImg() {
        return addImg;
    }

    public void setAddImg(boolean addImg) {
        this.addImg = addImg;
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        out.defaultWriteObject();
        // Written after the default fields, so readObject must read it in the same position. A
        // null uri is written as a null object, not as the text "null".
        out.writeObject(imageUri == null ? null : imageUri.toString());
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        in.defaultReadObject();
        String uri = (String) in.readObject();
        // A null string gives back a null uri, so a tile without a picked image still has none
        // after a write and read round trip.
        imageUri = uri == null ? null : android.net.Uri.parse(uri);
    }

    /** The path the grid shows: the thumbnail of a stored image. */
    public String getAdapterImgPath() {
        return thumbPath;
    }
}
