/*
 * Carries one image entry read from JSON: a file name, an image address and a content type, each
 * kept as plain text behind simple setters and getters.
 */
package app.diem.requestor.my_project.api_model.assigned_project;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public  class ImageItem implements Serializable {

    @SerializedName("filename")
    private String filename;

    @SerializedName("imageurl")
    private String imageurl;

    @SerializedName("contentType")
    private String contentType;

    public void setFilename(String filename){
        this.filename = filename;
    }

    public String getFilename(){
        return filename;
    }

    public void setImageurl(String imageurl){
        this.imageurl = imageurl;
    }

    public String getImageurl(){
        return imageurl;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getContentType() {
        return contentType;
    }

    /**
     * Prints every field wrapped in single quotes. An unset field shows as filename = 'null',
     * because string concatenation turns a null reference into that text.
     */
    @Override
    public String toString() {
        return
                "ImageItem{" +
                        "filename = '" + filename + '\'' +
                        ",imageurl = '" + imageurl + '\'' +
                        ",contentType = '" + contentType + '\'' +
                        "}";
    }
}
