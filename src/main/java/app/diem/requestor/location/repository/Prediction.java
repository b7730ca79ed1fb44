package app.diem.requestor.location.repository;

import com.google.gson.annotations.SerializedName;

/**
 * One place suggestion of the places autocomplete reply (LocationResponse "predictions").
 */
public class Prediction {

    /**
     * The whole place text, e.g. "Main Street, Springfield, IL, USA".
     */
    @SerializedName("description")
    private String description;

    /**
     * Passed to details/json to get the place's coordinates and address parts.
     */
    @SerializedName("place_id")
    private String placeId;

    @SerializedName("structured_formatting")
    private StructuredFormatting structuredFormatting;

    public String getDescription() {
        return description;
    }

    public String getPlaceId() {
        return placeId;
    }

    public StructuredFormatting getStructuredFormatting() {
        return structuredFormatting;
    }

    /**
     * The place text split for a two-line row: the place itself and the area it lies in.
     */
    public static class StructuredFormatting {

        @SerializedName("main_text")
        private String mainText;

        @SerializedName("secondary_text")
        private String secondaryText;

        public String getMainText() {
            return mainText;
        }

        public String getSecondaryText() {
            return secondaryText;
        }
    }
}
