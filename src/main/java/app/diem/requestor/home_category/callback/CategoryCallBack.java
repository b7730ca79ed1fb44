/*
 * Listener for the category list request, which reports the list or an error message, and for the
 * banner request's result.
 */
package app.diem.requestor.home_category.callback;

import app.diem.requestor.home_category.api_model.BannerResponse;
import app.diem.requestor.home_category.api_model.CateGoryResponse;

import java.util.List;

public interface CategoryCallBack {

    void showAllCategory(List<CateGoryResponse> categoryModelList);

    void onFailedCategory(String errorMsg);

    void onBannerInfo(BannerResponse bannerResponse);

}
