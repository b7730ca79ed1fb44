/*
 * Declares the location search screen's actions: the search field and button text, losing focus,
 * drawing the map at a coordinate, showing the prediction list, hiding the keypad and going home.
 */
package app.diem.requestor.location.view_model;

import app.diem.requestor.location.repository.Prediction;

import java.util.List;

public interface LocationViewModel {
    String getSearchText();

    String getSearchBtnText();

    void setSearchEditText(String text);

    void setSearchBtnTxt(String text);

    void searchETLostFocus();

    void drawMap(double latitude, double longitude);

    void refreshList();

    void hideKeypad();

    void openHomeActivity();

    void showList(List<Prediction> predictionList);

    void hideList();
}
