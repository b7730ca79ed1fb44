/*
 * Shows the invoice for the order number passed in the launching intent. It first gets a fresh
 * Firebase ID token, then lets InvoiceManagementPresenter load listing and checkout data, which
 * come back through showListingDetail and then showCheckoutDetail. showCheckoutDetail fills the
 * payment list, totals, discount, refund and card fields. It also wires a button that either saves
 * the printView layout as a JPEG named after the order, or opens a copy already saved.
 * projectResponse is set by the first callback and read by the second and by the button, so the
 * order of the callbacks matters.
 */
package app.diem.requestor.invoice;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.diem.requestor.R;
import app.diem.requestor.base.BaseActivity;
import app.diem.requestor.databinding.ActivityViewInvoiceManagementBinding;
import app.diem.requestor.invoice.adapters.CheckoutListAdapter;
import app.diem.requestor.invoice.models.CardDetails;
import app.diem.requestor.invoice.models.Checkout;
import app.diem.requestor.invoice.models.PaymentDetail;
import app.diem.requestor.my_project.api_model.open_project.OpenProjectResponse;
import app.diem.requestor.utils.DiemUtils;
import app.diem.requestor.utils.FileUtils;
import app.diem.requestor.utils.TimeUtils;

import com.google.firebase.auth.FirebaseAuth;

import java.io.File;
import java.io.FileOutputStream;

public class ViewInvoiceActivity extends BaseActivity implements InvoiceManagementView {

    private ActivityViewInvoiceManagementBinding binding;
    private InvoiceManagementPresenter invoiceManagementPresenter;
    private CheckoutListAdapter checkoutListAdapter;
    /**
     * Set by showListingDetail. showCheckoutDetail and the print button rely on it already being
     * set, which holds because the presenter requests checkout details only after the listing
     * arrives.
     */
    private OpenProjectResponse projectResponse;
    private Checkout checkout;
    /**
     * Stays null until the ID token task completes. The presenter reads it through
     * getAuthenticationToken.
     */
    private String token;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Every menu item, including the toolbar home button, leaves the screen.
        onBackPressed();

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_invoice_management);
        invoiceManagementPresenter = new InvoiceManagementPresenter(this);
        binding.backCancel.setOnClickListener(view -> onBackPressed());

        // The invoice is asked for once the sign-in token has arrived, so the calls carry it.
        FirebaseAuth.getInstance().getCurrentUser().getIdToken(true).addOnCompleteListener(task -> {
            // getIdToken(true) asks for a refreshed token rather than a cached one. The presenter
            // starts loading only once the token is stored.
            token = task.getResult().getToken();
            invoiceManagementPresenter.loadListingInfo();
        });
    }

    @Override
    public String getAuthenticationToken() {
        return token;
    }

    @Override
    public String getOrderNumber() {
        // If the extra is absent this returns null, which the presenter treats as empty, so
        // nothing loads.
        return getIntent().getStringExtra("order_number");
    }

    @Override
    public void showListingDetail(OpenProjectResponse response) {
        projectResponse = response;
        // Both sections are revealed before any field is filled, so they stay visible even if
        // filling stops partway.
        binding.tInvoiceTo.setVisibility(View.VISIBLE);
        binding.addressView.setVisibility(View.VISIBLE);
        // A missing field stops the filling at that point. Fields set before it keep their values,
        // and the error is only logged.
        try {
            binding.invoiceNumber.setText(getIntent().getStringExtra("order_number"));
            // The completion date is shown as day/month/year, for example 05/03/2024.
            binding.invoiceDate.setText(TimeUtils.getFormatDate(response.getComplete_date(), "dd/MM/yyyy"));
            binding.name.setText(response.getRequestorProfie().getFirstName() + " " + response.getRequestorProfie().getLastName());
            binding.address.setText(response.getRequestorProfie().getLocation().replace("\n", " "));
            binding.serviceAddress.setText(response.getAddress().replace("\n", " "));
        } catch (Throwable t) {
            t.printStackTrace();
        }

    }

    @Override
    public void showCheckoutDetail(Checkout checkout) {
        this.checkout = checkout;
        // Shown before the calculations, so they appear even if a later step throws.
        binding.checkoutView.setVisibility(View.VISIBLE);
        binding.printInvoice.setVisibility(View.VISIBLE);
        //1. show payment list in recycler view.
        double discount = 0.0;
        double refund = 0.0;

        try {

            // Without storage permission the saved file is not checked, and the label defaults to
            // "Download Invoice". Saving asks for permission later.
            if (FileUtils.hasStoragePermission(this)) {
                // The file name is built from the order number, so order 1234 maps to
                // "invoice1234.jpg" in the FileUtils folder. A file saved earlier is therefore
                // found again on a later visit.
                if (FileUtils.getFolderLocation("invoice" + projectResponse.getOrder_num() + ".jpg").exists()) {
                    binding.printInvoice.setText("View Invoice");
                } else {
                    binding.printInvoice.setText("Download Invoice");
                }

            } else {
                binding.printInvoice.setText("Download Invoice");
            }
            binding.printInvoice.setOnClickListener(view -> {

                if (FileUtils.getFolderLocation("invoice" + projectResponse.getOrder_num() + ".jpg").exists()) {

                    openScreenshot(FileUtils.getFolderLocation("invoice" + projectResponse.getOrder_num() + ".jpg"));

                } else {

                    takeScreenshot(projectResponse.getOrder_num());

                }

            });
            checkoutListAdapter = new CheckoutListAdapter(position -> {

            }, checkout.getUpdatedPaymentItemList());
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.recyclerView.setAdapter(checkoutListAdapter);

            //2. Calculate the amounts

            double subTotal = 0;
            double totalTax = 0.0;
            double totalPrice = 0.0;

            double paidTotal = 0.0;

            // Sums over the flattened list. Subtotal comes from price, total from price with tax,
            // and paid from price with tax of "released" items only. Blank strings are skipped,
            // but a non-numeric string throws and stops the rest of the screen.
            for (PaymentDetail paymentDetail : checkout.getUpdatedPaymentItemList()) {
                if (!TextUtils.isEmpty(paymentDetail.getPrice())) {
                    subTotal = subTotal + Double.parseDouble(paymentDetail.getPrice());
                }

                if (!TextUtils.isEmpty(paymentDetail.getPriceWithtax())) {
                    totalPrice = totalPrice + Double.parseDouble(paymentDetail.getPriceWithtax());
                }

                if (TextUtils.equals(paymentDetail.getCheckoutStatus(), "released") && !TextUtils.isEmpty(paymentDetail.getPriceWithtax())) {
                    paidTotal = paidTotal + Double.parseDouble(paymentDetail.getPriceWithtax());
                }
            }



            // Tax is derived rather than read. Example: prices 100 and 50 with taxed prices 110
            // and 55 give subTotal 150, totalPrice 165 and tax 15.
            totalTax = totalPrice - subTotal;

            // Rebates count as discount, refunds are shown separately.

            for (PaymentDetail paymentDetail : checkout.getPaymentDetails()) {

                // Reads the grouped list, so each group's rebate and refund amount is added once.
                if (!TextUtils.isEmpty(paymentDetail.getRebateAmount())) {

                    discount = discount + Double.parseDouble(paymentDetail.getRebateAmount());

                }

                if (!TextUtils.isEmpty(paymentDetail.getRefundAmount())) {
                    refund = refund + Double.parseDouble(paymentDetail.getRefundAmount());
                }


            }

            //Whether to show discount or refund
            if (discount > 0.0) {
                binding.tDiscount.setVisibility(View.VISIBLE);
                binding.discountPrice.setVisibility(View.VISIBLE);
                binding.discountPrice.setText("$" + DiemUtils.getAmountAfterTwoDecimal(String.valueOf(discount)));
            } else {
                binding.tDiscount.setVisibility(View.GONE);
                binding.discountPrice.setVisibility(View.GONE);
            }

            if (refund > 0.0) {
                binding.tRefund.setVisibility(View.VISIBLE);
                binding.refundPrice.setVisibility(View.VISIBLE);
                binding.refundPrice.setText("$" + DiemUtils.getAmountAfterTwoDecimal(String.valueOf(refund)));

            } else {
                binding.tRefund.setVisibility(View.GONE);
                binding.refundPrice.setVisibility(View.GONE);
            }

            binding.subTotalPrice.setText("$" + DiemUtils.getAmountAfterTwoDecimal(String.valueOf(subTotal)));
            binding.taxPrice.setText("$" + DiemUtils.getAmountAfterTwoDecimal(String.valueOf(totalTax)));
            // The total subtracts both discount and refund, while the paid total subtracts only
            // the discount. Example: total 165, discount 10, refund 5 gives a total of 150, and a
            // released 165 gives a paid total of 155, each formatted by DiemUtils.
            binding.totalPrice.setText("$" + DiemUtils.getAmountAfterTwoDecimal(String.valueOf((totalPrice - discount - refund))));
            binding.totalPaidPrice.setText("$" + DiemUtils.getAmountAfterTwoDecimal(String.valueOf((paidTotal - discount))));


            // Only the first card's user name is shown, but every card's type name is listed, one
            // per line.
            if (checkout.getCardDetails() != null && checkout.getCardDetails().size() > 0) {

                binding.cardName.setText(":  " + checkout.getCardDetails().get(0).getUserName());
                // The billing address is the requestor's profile location, not data from the card.
                binding.billingAddress.setText(":  " + projectResponse.getRequestorProfie().getLocation().replace("\n", " "));

                for (CardDetails cardDetails : checkout.getCardDetails()) {
                    if (TextUtils.isEmpty(binding.type.getText())) {
                        binding.type.setText(cardDetails.getCreditCardName());
                    } else {
                        binding.type.setText(binding.type.getText().toString() + "\n" + cardDetails.getCreditCardName());
                    }
                }

                // The ":  " prefix is added once, after the loop, so it appears only before the
                // first card type.
                binding.type.setText(":  " + binding.type.getText().toString());


            }



        } catch (Throwable t) {
            t.printStackTrace();
        }

    }

    private void takeScreenshot(String orderNum) {

        try {

            // Without permission this tap only requests it. The save itself does not happen on
            // this tap.
            if (FileUtils.hasStoragePermission(ViewInvoiceActivity.this)) {

                showLoading();
                File imageFile = FileUtils.getFolderLocation("invoice" + orderNum + ".jpg");

                // Captures printView at its current laid-out size. FileOutputStream then truncates
                // any existing file with the same name.
                Bitmap bitmap = loadBitmapFromView(binding.printView);

                FileOutputStream outputStream = new FileOutputStream(imageFile);
                int quality = 100;
                // Quality 100 is the highest JPEG setting.
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
                outputStream.flush();
                outputStream.close();
                hideLoading();
                // Scanned so gallery apps list the file. The label then switches so the next tap
                // opens the file instead of saving it again.
                FileUtils.scanFileForGallery(ViewInvoiceActivity.this, imageFile);
                openScreenshot(imageFile);
                binding.printInvoice.setText("View Invoice");

            } else {
                FileUtils.askStoragePermission(ViewInvoiceActivity.this);

            }

        } catch (Throwable t) {

            // Failures from creating, writing or opening the file all end here, and loading is
            // hidden even if it was never shown.
            hideLoading();
            t.printStackTrace();
            showMessage("Some error occurred!");

        }


    }

    /**
     * Bitmap size is the view's current width and height; the view is drawn as it is laid out.
     */
    public static Bitmap loadBitmapFromView(View view) {
        // A view that has not been laid out yet has a width or height of 0, and createBitmap
        // throws for a zero size.
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        //Bind a canvas to it
        view.draw(canvas);
        //Draw the view on the canvas
        return returnedBitmap;
    }

    private void openScreenshot(File imageFile) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // The authority must match a FileProvider declared as the package name plus
        // ".fileprovider". getUriForFile throws if the file lies outside that provider's
        // configured paths.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", imageFile);
        // Hands the image to any app that can view images, with read access to it.
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }
}
