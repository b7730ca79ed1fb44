/*
 * Callbacks for PaymentHandler, covering card authorization and then saving that card as a payment
 * method.
 */
package app.diem.requestor.my_project.call_back;

import app.diem.requestor.my_project.api_model.open_project.CardAuthorizedResponse;

public interface PaymentCallBack {

    void authorizedSuccess(CardAuthorizedResponse response);
    void authorizedFailed(String error);
    void updatePayment(String creditCardId);
    void updateFailed(String error);
}
