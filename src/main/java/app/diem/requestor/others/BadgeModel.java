package app.diem.requestor.others;

/**
 * One badge row of the jobber profile: the badge name and how many reviews gave it, as text.
 */
public class BadgeModel {

    private String name;
    private String badgeCount;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBadgeCount() {
        return badgeCount;
    }

    public void setBadgeCount(String badgeCount) {
        this.badgeCount = badgeCount;
    }
}
