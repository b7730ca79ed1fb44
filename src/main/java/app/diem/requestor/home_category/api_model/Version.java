package app.diem.requestor.home_category.api_model;

/**
 * Reply of user/app_version. No screen reads any of its fields yet.
 */
public class Version {
}
