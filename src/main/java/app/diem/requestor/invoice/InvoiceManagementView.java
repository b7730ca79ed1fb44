/*
 * Contract the invoice screen fulfils for InvoiceManagementPresenter: it supplies the order
 * number, then receives listing details and after that checkout details. Network, token, loading
 * and message hooks come from BaseView.
 */
package app.diem.requestor.invoice;

import app.diem.requestor.base.BaseView;
import app.diem.requestor.invoice.models.Checkout;
import app.diem.requestor.my_project.api_model.open_project.OpenProjectResponse;

public interface InvoiceManagementView extends BaseView {

    String getOrderNumber();

    void showListingDetail(OpenProjectResponse response);

    void showCheckoutDetail(Checkout checkout);
}
