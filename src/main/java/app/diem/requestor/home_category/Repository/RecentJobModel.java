package app.diem.requestor.home_category.Repository;

/**
 * A recent-job row built on the device: title, price and age as display text, and an image
 * resource.
 */
public class RecentJobModel {

    private String title;
    private String price;
    private String time;
    private int image;

    public RecentJobModel(String title, String price, String time, int image) {
        this.title = title;
        this.price = price;
        this.time = time;
        this.image = image;
    }
}
