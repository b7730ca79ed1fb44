// Stand-in for the app's REST backend: the in-memory state (listings with their offers, each user's
// cards and records) and what every path does with it. Fixed data comes from seed.json only.
package app.diem.backend;

import app.diem.backend.BackendServer.ApiError;
import app.diem.backend.BackendServer.Request;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Listings are JSON objects in the shape the app reads (OpenProjectResponse keys), kept with their
 * offers (open_project.OffersItem keys) and answered as copies. Status lists: "open", "assigned",
 * "completed", and "UnderDispute" or "Cancelled", which both show in projects/UnderDispute (tab 3,
 * where CancelJobActivity sends the user). Times are epoch milliseconds.
 */
final class Store {

    private final JsonObject seed;
    private final Map<String, JsonObject> listings = new LinkedHashMap<>();
    private final Map<String, User> users = new HashMap<>();
    private final JsonArray pushEvents = new JsonArray();
    private long seq;

    /** One user's cards (saved and only authorized), unseen accepted DOD listings and records of what was sent. */
    private static class User {
        final Map<String, JsonObject> cards = new LinkedHashMap<>();
        final Map<String, JsonObject> authorized = new HashMap<>();
        final Set<String> dodAccepted = new LinkedHashSet<>();
        final JsonObject records = new JsonObject();
    }

    Store(JsonObject seed) {
        this.seed = seed;
    }

    // ---- fixed data

    JsonElement categories(Request r) {
        return seed.get("categories").deepCopy();
    }

    JsonElement promoData(Request r) {
        return seed.get("promoBanner").deepCopy();
    }

    JsonElement helpCenter(Request r) {
        JsonObject help = new JsonObject();
        help.add("helpCenter", seed.get("helpCenter").deepCopy());
        return help;
    }

    JsonElement appVersion(Request r) {
        return seed.get("appVersion").deepCopy();
    }

    JsonElement statesProvinces(Request r) {
        return seed.get("statesProvinces").deepCopy();
    }

    JsonElement tipData(Request r) {
        JsonArray tips = new JsonArray();
        for (JsonElement amount : seed.getAsJsonArray("tips"))
            tips.add(object("tipPrice", amount.getAsString()));
        return tips;
    }

    /** One entry per DOD subcategory: its id and the extension options it offers. */
    JsonElement extensionData(Request r) {
        JsonArray data = new JsonArray();
        for (JsonElement category : seed.getAsJsonArray("categories"))
            for (JsonElement sub : category.getAsJsonObject().getAsJsonArray("subCategories"))
                if (sub.getAsJsonObject().has("extensionOptions")) {
                    JsonObject entry = object("id", str(sub.getAsJsonObject(), "id"));
                    entry.add("list", sub.getAsJsonObject().get("extensionOptions").deepCopy());
                    data.add(entry);
                }
        return data;
    }

    /**
     * Places-style predictions of the seed places whose text (address, state and country names)
     * contains every word of the input, ignoring case.
     */
    JsonElement autocomplete(Request r) {
        String input = r.p("input") == null ? "" : r.p("input").trim().toLowerCase(Locale.ROOT);
        JsonArray predictions = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("places")) {
            JsonObject place = e.getAsJsonObject();
            String description = str(place, "main_text") + ", " + str(place, "secondary_text");
            String text = (description + " " + str(place, "state") + " " + str(place, "country")).toLowerCase(Locale.ROOT);
            // Matching is word-by-word substring containment over the seed places only, and an
            // empty or missing input gives ZERO_RESULTS; the Places Autocomplete service instead
            // searches its own data and answers a missing input with INVALID_REQUEST.
            if (input.isEmpty() || !Arrays.stream(input.split("[\\s,]+")).allMatch(text::contains))
                continue;
            JsonObject formatting = object("main_text", str(place, "main_text"));
            formatting.addProperty("secondary_text", str(place, "secondary_text"));
            JsonObject prediction = object("description", description);
            prediction.addProperty("place_id", str(place, "place_id"));
            prediction.add("structured_formatting", formatting);
            predictions.add(prediction);
        }
        JsonObject answer = object("status", predictions.size() > 0 ? "OK" : "ZERO_RESULTS");
        answer.add("predictions", predictions);
        return answer;
    }

    /** Places-style details: address parts, lat/lng and the formatted address. */
    JsonElement placeDetails(Request r) {
        for (JsonElement e : seed.getAsJsonArray("places")) {
            JsonObject place = e.getAsJsonObject();
            if (!str(place, "place_id").equals(r.p("placeid")))
                continue;
            // Only these five address components, the point location, the name and the formatted
            // address are built; the Places Details service also returns further fields, such as
            // the place types and a viewport under geometry.
            JsonArray parts = new JsonArray();
            addressPart(parts, str(place, "main_text"), str(place, "main_text"), "route");
            addressPart(parts, str(place, "city"), str(place, "city"), "locality", "political");
            addressPart(parts, str(place, "state"), str(place, "state_short"), "administrative_area_level_1", "political");
            addressPart(parts, str(place, "country"), str(place, "country_short"), "country", "political");
            addressPart(parts, str(place, "postal_code"), str(place, "postal_code"), "postal_code");
            JsonObject location = new JsonObject();
            location.add("lat", place.get("lat"));
            location.add("lng", place.get("lng"));
            JsonObject geometry = new JsonObject();
            geometry.add("location", location);
            JsonObject result = object("place_id", str(place, "place_id"));
            result.addProperty("name", str(place, "main_text"));
            result.addProperty("formatted_address", str(place, "main_text") + ", " + str(place, "secondary_text"));
            result.add("address_components", parts);
            result.add("geometry", geometry);
            JsonObject answer = object("status", "OK");
            answer.add("result", result);
            return answer;
        }
        return object("status", "NOT_FOUND");
    }

    private static void addressPart(JsonArray parts, String longName, String shortName, String... types) {
        JsonObject part = object("long_name", longName);
        part.addProperty("short_name", shortName);
        JsonArray typeList = new JsonArray();
        Arrays.stream(types).forEach(typeList::add);
        part.add("types", typeList);
        parts.add(part);
    }

    // ---- money

    /** The tax rate in percent of a province or state named in full or abbreviated; the seed's default otherwise. */
    private double taxRate(String region) {
        JsonObject rates = seed.getAsJsonObject("taxRates");
        if (region != null)
            for (Map.Entry<String, JsonElement> country : seed.getAsJsonObject("statesProvinces").entrySet())
                for (JsonElement e : country.getValue().getAsJsonArray()) {
                    String abbreviation = str(e.getAsJsonObject(), "abbreviation");
                    if ((region.trim().equalsIgnoreCase(abbreviation) || region.trim().equalsIgnoreCase(str(e.getAsJsonObject(), "name")))
                            && rates.has(abbreviation))
                        return rates.get(abbreviation).getAsDouble();
                }
        return seed.get("defaultTaxRate").getAsDouble();
    }

    private double rate(JsonObject listing) {
        return taxRate(str(listing, "state")) / 100;
    }

    JsonElement taxRate(Request r) throws ApiError {
        double budget = num(r.need("budget")), rate = taxRate(r.p("state"));
        JsonObject tax = object("budget", money(budget));
        tax.addProperty("taxRate", BigDecimal.valueOf(rate).stripTrailingZeros().toPlainString());
        tax.addProperty("TaxOnBudget", money(budget * rate / 100));
        return tax;
    }

    /** The rebate a seed coupon gives on an amount; an unknown code answers 400 with a message. */
    private double rebate(String code, double amount) throws ApiError {
        for (JsonElement e : seed.getAsJsonArray("coupons")) {
            JsonObject coupon = e.getAsJsonObject();
            if (str(coupon, "code").equalsIgnoreCase(code.trim()))
                return Math.min(amount, coupon.has("percent") ? amount * coupon.get("percent").getAsDouble() / 100 : coupon.get("amount").getAsDouble());
        }
        throw new ApiError(400, "Invalid coupon code");
    }

    JsonElement applyCoupon(Request r) throws ApiError {
        double total = num(r.need("budgetAfterTax")), rebate = rebate(r.need("code"), total);
        JsonObject tax = object("budget", money(total));
        tax.addProperty("rebateAmount", money(rebate));
        tax.addProperty("budgetAfterRebate", money(total - rebate));
        return tax;
    }

    /** Tax and price with tax of a listing from its budget and its region's rate. */
    private void price(JsonObject listing) {
        double budget = num(str(listing, "budget")), rate = rate(listing);
        listing.addProperty("TaxOnBudget", money(budget * rate));
        listing.addProperty("priceWithTax", money(budget * (1 + rate)));
    }

    // ---- listings

    /**
     * Stores every text part as sent (DOD as a boolean), the add-ons ("{json}$" joined) with ids and
     * taxed prices, the photo file names, and answers the order number.
     */
    JsonElement createListing(Request r) throws ApiError {
        long n = ++seq;
        JsonObject listing = new JsonObject();
        r.params.forEach(listing::addProperty);
        listing.addProperty("id", "lst" + n);
        listing.addProperty("order_num", String.valueOf(100000 + n));
        listing.addProperty("uid", r.uid);
        listing.addProperty("DOD", Boolean.parseBoolean(r.p("DOD")));
        double rate = rate(listing);
        JsonArray addOns = new JsonArray();
        if (r.p("addOns") != null)
            for (String sent : r.p("addOns").split("\\$(?=\\{|$)")) {
                if (sent.trim().isEmpty())
                    continue;
                JsonObject in = JsonParser.parseString(sent).getAsJsonObject();
                addOns.add(addOn(str(in, "title"), str(in, "price"), rate, "requestor"));
            }
        listing.add("addOns", addOns);
        JsonArray images = new JsonArray();
        for (String[] file : r.files) {
            JsonObject image = object("filename", file[1]);
            image.addProperty("contentType", file[2]);
            images.add(image);
        }
        listing.add("image", images);
        listing.add("offers", new JsonArray());
        String[] name = (r.p("user_name") == null ? "" : r.p("user_name").trim()).split("\\s+", 2);
        JsonObject requestor = object("firstName", name[0]);
        requestor.addProperty("lastName", name.length > 1 ? name[1] : "");
        requestor.addProperty("location", r.p("address"));
        listing.add("requestorProfie", requestor);
        price(listing);
        if (r.p("code") != null && !r.p("code").trim().isEmpty())
            listing.addProperty("rebateAmount", money(rebate(r.p("code"), num(str(listing, "priceWithTax")))));
        listing.addProperty("created_at", now());
        listing.addProperty("isActive", true);
        status(listing, "open");
        listings.put(str(listing, "id"), listing);
        JsonObject elements = object("order_num", str(listing, "order_num"));
        elements.addProperty("id", str(listing, "id"));
        JsonObject answer = new JsonObject();
        answer.add("elements", elements);
        return answer;
    }

    JsonElement editListing(Request r) throws ApiError {
        JsonObject listing = own(r, "listingID");
        require(listing, "open", "assigned");
        r.params.forEach((key, value) -> {
            if (!key.equals("listingID"))
                listing.addProperty(key, value);
        });
        price(listing);
        touch(listing);
        return message("Listing updated");
    }

    JsonElement projects(Request r) throws ApiError {
        String type = r.need("job_type");
        List<String> statuses;
        if (type.equalsIgnoreCase("projects/open"))
            statuses = Collections.singletonList("open");
        else if (type.equalsIgnoreCase("projects/assigned"))
            statuses = Collections.singletonList("assigned");
        else if (type.equalsIgnoreCase("projects/completed"))
            statuses = Collections.singletonList("completed");
        else if (type.equalsIgnoreCase("projects/UnderDispute"))
            statuses = Arrays.asList("UnderDispute", "Cancelled");
        else
            throw new ApiError(400, "Unknown job_type " + type);
        JsonArray list = new JsonArray();
        for (JsonObject listing : listings.values())
            if (r.uid.equals(str(listing, "uid")) && statuses.contains(str(listing, "jobStatus"))) {
                JsonObject copy = listing.deepCopy();
                // A listing without offers comes without the key, which the app reads as no offers (null).
                if (copy.getAsJsonArray("offers").size() == 0)
                    copy.remove("offers");
                list.add(copy);
            }
        return list;
    }

    /** The offers of a listing; without listing_id, the DOD listings accepted since the last clear. */
    JsonElement projectDetails(Request r) throws ApiError {
        if (r.p("listing_id") == null) {
            JsonArray accepted = new JsonArray();
            for (String id : user(r.uid).dodAccepted)
                accepted.add(listings.get(id).deepCopy());
            return accepted;
        }
        return own(r, "listing_id").get("offers").deepCopy();
    }

    JsonElement clearAcceptedDod(Request r) {
        user(r.uid).dodAccepted.clear();
        return new JsonPrimitive("Cleared");
    }

    /** Recent listings of every user, most recent first, at most ten; cancelled ones are left out. */
    JsonElement recentJobs(Request r) {
        List<JsonObject> recent = new ArrayList<>(listings.values());
        recent.removeIf(listing -> "Cancelled".equals(str(listing, "jobStatus")));
        Collections.reverse(recent);
        recent.sort(Comparator.comparingLong((JsonObject listing) -> listing.get("last_updated").getAsLong()).reversed());
        JsonArray list = new JsonArray();
        recent.stream().limit(10).forEach(listing -> list.add(listing.deepCopy()));
        return list;
    }

    JsonElement reportListing(Request r) throws ApiError {
        JsonObject listing = listings.get(r.need("listingID"));
        if (listing == null)
            throw new ApiError(404, "Listing not found");
        if (!listing.has("reports"))
            listing.add("reports", new JsonArray());
        JsonObject report = object("uid", r.p("uid"));
        report.addProperty("reason", r.p("reason"));
        report.addProperty("date", now());
        listing.getAsJsonArray("reports").add(report);
        return message("Report recorded");
    }

    JsonElement listingByOrder(Request r) throws ApiError {
        return byOrder(r).deepCopy();
    }

    // ---- offers

    /** The jobber app's offer on any open listing; the profile is kept as sent under user_profile. */
    JsonElement makeOffer(Request r) throws ApiError {
        JsonObject listing = listings.get(r.need("listing_id"));
        if (listing == null)
            throw new ApiError(404, "Listing not found");
        require(listing, "open");
        String id = "ofr" + ++seq, price = r.need("price");
        double rate = rate(listing), amount = num(price);
        JsonObject offer = object("id", id);
        offer.addProperty("offer_id", id);
        offer.addProperty("listingID", str(listing, "id"));
        offer.addProperty("requestorUID", str(listing, "uid"));
        offer.addProperty("jobberUID", r.uid != null ? r.uid : r.p("jobber_uid") != null ? r.p("jobber_uid") : "jobber-" + id);
        offer.addProperty("offer_price", price);
        offer.addProperty("offer_tax_price", money(amount - amount / (1 + rate)));
        offer.addProperty("start_date", r.p("start_date"));
        offer.addProperty("start_time", r.p("start_time"));
        offer.addProperty("offer_date", String.valueOf(now()));
        offer.addProperty("message", r.p("message"));
        offer.addProperty("isDifferent", !price.equals(str(listing, "budget")));
        JsonObject profile = r.json.has("user_profile") ? r.json.getAsJsonObject("user_profile").deepCopy() : new JsonObject();
        if (profile.has("work_pictures")) {
            JsonArray pictures = new JsonArray();
            for (JsonElement picture : profile.getAsJsonArray("work_pictures"))
                pictures.add(picture.isJsonPrimitive() ? object("imageurl", picture.getAsString()) : picture);
            profile.add("work_pictures", pictures);
        }
        offer.add("user_profile", profile);
        if (r.json.has("addOns")) {
            JsonArray addOns = new JsonArray();
            for (JsonElement e : r.json.getAsJsonArray("addOns"))
                addOns.add(addOn(str(e.getAsJsonObject(), "title"), str(e.getAsJsonObject(), "price"), rate, "jobber"));
            offer.add("addOns", addOns);
        }
        listing.getAsJsonArray("offers").add(offer);
        touch(listing);
        return object("offer_id", id);
    }

    /** Accepting with a saved card makes the offer the listing's one and moves it to assigned. */
    JsonElement acceptOffer(Request r) throws ApiError {
        JsonObject listing = own(r, "listing_id");
        require(listing, "open");
        JsonObject offer = offer(listing, r.need("offer_id"));
        listing.addProperty("credit_card_id", card(r.uid, r.need("credit_card_id")).get("credit_card_id").getAsString());
        listing.addProperty("offer_id", str(offer, "id"));
        listing.addProperty("accept_date", now());
        listing.add("user_profile", offer.get("user_profile"));
        if (listing.get("DOD").getAsBoolean()) {
            listing.addProperty("jobber_date", str(offer, "start_date"));
            listing.addProperty("jobber_time", str(offer, "start_time"));
            user(r.uid).dodAccepted.add(str(listing, "id"));
        }
        status(listing, "assigned");
        return message("Offer accepted");
    }

    JsonElement declineOffer(Request r) throws ApiError {
        JsonObject listing = own(r, "listing_id"), offer = offer(listing, r.need("offer_id"));
        if (str(offer, "id").equals(str(listing, "offer_id")))
            throw new ApiError(409, "The accepted offer can't be declined");
        listing.getAsJsonArray("offers").remove(offer);
        touch(listing);
        return message("Offer declined");
    }

    JsonElement completeJob(Request r) throws ApiError {
        JsonObject listing = own(r, "listing_id");
        require(listing, "assigned");
        accepted(listing, r.need("offer_id")).addProperty("completion_date", String.valueOf(now()));
        listing.addProperty("complete_date", now());
        status(listing, "completed");
        return message("Job completed");
    }

    JsonElement dispute(Request r) throws ApiError {
        JsonObject listing = own(r, "listing_id");
        require(listing, "assigned", "completed");
        accepted(listing, r.need("offer_id"));
        JsonObject dispute = object("reason", r.p("reason"));
        dispute.addProperty("description", r.p("disputeDescription"));
        listing.add("dispute", dispute);
        listing.addProperty("previousJobStatus", "requestorDispute");
        listing.addProperty("dispute_date", now());
        status(listing, "UnderDispute");
        return message("Dispute filed");
    }

    JsonElement cancelJob(Request r) throws ApiError {
        JsonObject listing = own(r, "listing_id");
        require(listing, "open", "assigned");
        listing.addProperty("cancel_reason", r.p("reason"));
        listing.addProperty("canceljob_date", now());
        listing.addProperty("isActive", false);
        user(r.uid).dodAccepted.remove(str(listing, "id"));
        status(listing, "Cancelled");
        return message("Job cancelled");
    }

    /** An assigned listing goes back to open without its accepted offer. */
    JsonElement reassign(Request r) throws ApiError {
        JsonObject listing = own(r, "listing_id");
        require(listing, "assigned");
        listing.getAsJsonArray("offers").remove(accepted(listing, r.need("offer_id")));
        for (String key : new String[]{"offer_id", "accept_date", "user_profile", "jobber_date", "jobber_time"})
            listing.remove(key);
        listing.addProperty("reassign_reason", r.p("reason"));
        user(r.uid).dodAccepted.remove(str(listing, "id"));
        status(listing, "open");
        return message("Job reassigned");
    }

    /** Sets the accepted offer's date/time (DOD: jobber_date/jobber_time, also on the listing) and settles a pending request. */
    JsonElement editOfferDateTime(Request r) throws ApiError {
        JsonObject listing = own(r, "listingID"), offer = accepted(listing, r.need("offerID"));
        for (String key : new String[]{"start_date", "start_time", "jobber_date", "jobber_time"})
            if (r.p(key) != null) {
                offer.addProperty(key, r.p(key));
                if (key.startsWith("jobber_"))
                    listing.addProperty(key, r.p(key));
            }
        offer.remove("date_time_change");
        touch(listing);
        return message("Date and time updated");
    }

    JsonElement rejectDateTime(Request r) throws ApiError {
        JsonObject listing = own(r, "listingID");
        if (offer(listing, r.need("offerID")).remove("date_time_change") == null)
            throw new ApiError(404, "No pending date/time change request");
        touch(listing);
        return message("Request rejected");
    }

    /** The jobber app's request to move an assigned job; user/me lists it until it is settled. */
    JsonElement requestDateChange(Request r) throws ApiError {
        JsonObject listing = listings.get(r.need("listing_id"));
        if (listing == null)
            throw new ApiError(404, "Listing not found");
        require(listing, "assigned");
        JsonObject change = object("date", r.need("new_date"));
        change.addProperty("time", r.need("new_time"));
        change.addProperty("requested_at", now());
        accepted(listing, r.need("offer_id")).add("date_time_change", change);
        return message("Date change requested");
    }

    JsonElement addTip(Request r) throws ApiError {
        JsonObject listing = own(r, "listingID");
        accepted(listing, r.need("offerID")).addProperty("jobber_tip", r.need("tip"));
        touch(listing);
        return message("Tip added");
    }

    /** Adds a taxed extension to the accepted offer and answers the offer with it as extendedService. */
    JsonElement extendTime(Request r) throws ApiError {
        JsonObject listing = own(r, "listingID"), offer = accepted(listing, r.need("offerID"));
        JsonObject extension = object("id", "ext" + ++seq);
        extension.addProperty("extensionTime", r.need("extensionTime"));
        extension.addProperty("extensionPrice", r.need("extensionPrice"));
        extension.addProperty("extensionPriceWithTax", money(num(r.p("extensionPrice")) * (1 + rate(listing))));
        extension.addProperty("addedBy", r.p("addedBy"));
        if (!offer.has("extendedService"))
            offer.add("extendedService", object("list", new JsonArray()));
        offer.getAsJsonObject("extendedService").getAsJsonArray("list").add(extension);
        touch(listing);
        JsonObject answer = offer.deepCopy();
        answer.add("extendedService", extension.deepCopy());
        return answer;
    }

    /** keyRemove: "jobber_tip", "extendedService" (all extensions) or one extension's id. */
    JsonElement removeTipOrExtension(Request r) throws ApiError {
        JsonObject listing = own(r, "listingID"), offer = accepted(listing, r.need("offerID"));
        String key = r.need("keyRemove");
        if (key.equals("jobber_tip") || key.equals("extendedService")) {
            if (offer.remove(key) == null)
                throw new ApiError(404, "Nothing to remove: " + key);
        } else {
            JsonArray list = offer.has("extendedService") ? offer.getAsJsonObject("extendedService").getAsJsonArray("list") : null;
            JsonObject extension = byId(list, key);
            if (extension == null)
                throw new ApiError(404, "Extension not found");
            list.remove(extension);
            if (list.size() == 0)
                offer.remove("extendedService");
        }
        touch(listing);
        return message("Removed");
    }

    /** Removes a jobber add-on of the offer, or a requestor add-on of the listing (its budget and tax drop with it). */
    JsonElement removeAddOn(Request r) throws ApiError {
        JsonObject listing = own(r, "listingId"), offer = accepted(listing, r.need("offerId"));
        String id = r.need("keyToRemove");
        JsonObject addOn = byId(offer.getAsJsonArray("addOns"), id);
        if (addOn != null) {
            offer.getAsJsonArray("addOns").remove(addOn);
            if (offer.getAsJsonArray("addOns").size() == 0)
                offer.remove("addOns");
        } else {
            addOn = byId(listing.getAsJsonArray("addOns"), id);
            if (addOn == null)
                throw new ApiError(404, "Add-on not found");
            listing.getAsJsonArray("addOns").remove(addOn);
            listing.addProperty("budget", money(num(str(listing, "budget")) - num(str(addOn, "price"))));
            price(listing);
        }
        touch(listing);
        return message("Add-on removed");
    }

    private JsonObject addOn(String title, String price, double rate, String addedBy) {
        JsonObject addOn = object("id", "add" + ++seq);
        addOn.addProperty("title", title);
        addOn.addProperty("price", price);
        addOn.addProperty("priceMinusTax", price);
        addOn.addProperty("priceWithtax", money(num(price) * (1 + rate)));
        addOn.addProperty("addedBy", addedBy);
        return addOn;
    }

    /**
     * One payment per charge: the main one (package or offer price, its add-ons after it, any
     * coupon rebate), the tip, each extension and each jobber add-on. Tax and total follow from
     * each row's price and priceWithtax. Card details name the listing's card.
     */
    JsonElement checkout(Request r) throws ApiError {
        JsonObject listing = byOrder(r), offer = byId(listing.getAsJsonArray("offers"), str(listing, "offer_id"));
        String status = "completed".equals(str(listing, "jobStatus")) ? "released" : "Cancelled".equals(str(listing, "jobStatus")) ? "cancelled" : "authorized";
        // A DOD job is charged its package price; a custom job the accepted offer's price (tax included).
        boolean dod = listing.get("DOD").getAsBoolean() || offer == null;
        JsonArray main = new JsonArray(), payments = new JsonArray();
        main.add(row(dod ? str(listing, "ALC_header") : str(listing, "title"),
                dod ? num(str(listing, "budget")) : num(str(offer, "offer_price")) - num(str(offer, "offer_tax_price")),
                num(dod ? str(listing, "priceWithTax") : str(offer, "offer_price")), "mainCheckout"));
        for (JsonElement e : listing.getAsJsonArray("addOns"))
            main.add(row(str(e.getAsJsonObject(), "title"), num(str(e.getAsJsonObject(), "price")), num(str(e.getAsJsonObject(), "priceWithtax")), "addOn"));
        payments.add(payment(status, main));
        if (listing.has("rebateAmount"))
            payments.get(0).getAsJsonObject().add("rebateAmount", listing.get("rebateAmount"));
        if (offer != null) {
            if (offer.has("jobber_tip"))
                payments.add(payment(status, row("Tip", num(str(offer, "jobber_tip")), num(str(offer, "jobber_tip")), "tip")));
            if (offer.has("extendedService"))
                for (JsonElement e : offer.getAsJsonObject("extendedService").getAsJsonArray("list"))
                    payments.add(payment(status, row(str(e.getAsJsonObject(), "extensionTime") + " - Extension",
                            num(str(e.getAsJsonObject(), "extensionPrice")), num(str(e.getAsJsonObject(), "extensionPriceWithTax")), "extendedService")));
            if (offer.has("addOns"))
                for (JsonElement e : offer.getAsJsonArray("addOns"))
                    payments.add(payment(status, row(str(e.getAsJsonObject(), "title"),
                            num(str(e.getAsJsonObject(), "priceMinusTax")), num(str(e.getAsJsonObject(), "priceWithtax")), "addOn")));
        }
        for (int i = 0; i < payments.size(); i++)
            payments.get(i).getAsJsonObject().addProperty("checkoutId", "chk" + str(listing, "order_num") + "-" + (i + 1));
        JsonArray cards = new JsonArray();
        JsonObject card = user(r.uid).cards.get(str(listing, "credit_card_id"));
        if (card != null) {
            JsonObject details = object("user_name", str(card, "user_name"));
            details.addProperty("credit_card_name", str(card, "credit_card_name"));
            cards.add(details);
        }
        JsonObject answer = new JsonObject();
        answer.add("paymentDetails", payments);
        answer.add("cardDetails", cards);
        return answer;
    }

    private static JsonObject row(String title, double price, double priceWithTax, String type) {
        JsonObject row = object("title", title);
        row.addProperty("price", money(price));
        row.addProperty("priceMinusTax", money(price));
        row.addProperty("priceWithtax", money(priceWithTax));
        row.addProperty("checkoutType", type);
        return row;
    }

    private static JsonObject payment(String status, JsonObject row) {
        JsonArray data = new JsonArray();
        data.add(row);
        return payment(status, data);
    }

    private static JsonObject payment(String status, JsonArray data) {
        JsonObject payment = object("checkoutStatus", status);
        payment.add("data", data);
        return payment;
    }

    // ---- cards

    /**
     * Authorizes the tokenized card named by credit_card_id and records it. The WePay stand-in's
     * token id ends with the card's last four digits, expiry month (MM) and year (YY). Every field
     * is answered non-null, since the app sends them all on to user/update_payment_method.
     */
    JsonElement authorizeCard(Request r) throws ApiError {
        String id = r.need("credit_card_id").trim();
        int length = id.length();
        if (!id.matches("[0-9]{9,18}") || Integer.parseInt(id.substring(length - 4, length - 2)) < 1 || Integer.parseInt(id.substring(length - 4, length - 2)) > 12)
            throw new ApiError(400, "Unknown card token " + id);
        String lastFour = id.substring(length - 8, length - 4);
        JsonObject card = new JsonObject();
        card.addProperty("credit_card_id", Long.parseLong(id));
        card.addProperty("credit_card_name", "Card xxxxxx" + lastFour);
        card.addProperty("user_name", userName(r.uid));
        card.addProperty("email", "");
        card.addProperty("last_four", lastFour);
        card.addProperty("bin", "");
        card.addProperty("expiration_month", Integer.parseInt(id.substring(length - 4, length - 2)));
        card.addProperty("expiration_year", 2000 + Integer.parseInt(id.substring(length - 2)));
        card.addProperty("state", "authorized");
        card.addProperty("create_time", now() / 1000);
        card.addProperty("input_source", "card_keyed");
        card.addProperty("virtual_terminal_mode", "none");
        card.addProperty("auto_update", false);
        user(r.uid).authorized.put(id, card);
        return card;
    }

    /** Saves the (authorized) card with the fields the app sends; a default card makes the others non-default. */
    JsonElement savePaymentMethod(Request r) throws ApiError {
        String id = r.need("credit_card_id");
        User user = user(r.uid);
        JsonObject card = user.authorized.containsKey(id) ? user.authorized.get(id).deepCopy() : new JsonObject();
        r.params.forEach(card::addProperty);
        card.remove("uid");
        card.addProperty("card_key", user.cards.containsKey(id) ? str(user.cards.get(id), "card_key") : "ck" + ++seq);
        if ("true".equalsIgnoreCase(str(card, "defaultCard")))
            user.cards.values().forEach(other -> other.addProperty("defaultCard", "false"));
        user.cards.put(id, card);
        return message("Payment method saved");
    }

    JsonElement cards(Request r) {
        JsonArray cards = new JsonArray();
        user(r.uid).cards.values().forEach(card -> cards.add(card.deepCopy()));
        return cards;
    }

    JsonElement deleteCard(Request r) throws ApiError {
        JsonObject card = card(r.uid, r.need("credit_card_id"));
        card.addProperty("state", "deleted");
        card.addProperty("defaultCard", "false");
        return message("Card deleted");
    }

    JsonElement updateCard(Request r) throws ApiError {
        JsonObject listing = own(r, "listing_id");
        listing.addProperty("credit_card_id", str(card(r.uid, r.need("credit_card_id")), "credit_card_id"));
        touch(listing);
        return message("Card updated");
    }

    /** A saved, not deleted card of the user. */
    private JsonObject card(String uid, String id) throws ApiError {
        JsonObject card = user(uid).cards.get(id);
        if (card == null || "deleted".equals(str(card, "state")))
            throw new ApiError(404, "Card not found");
        return card;
    }

    // ---- the user

    /** The profile with the pending date/time change requests on the user's assigned jobs. */
    JsonElement me(Request r) {
        JsonArray requests = new JsonArray();
        for (JsonObject listing : listings.values()) {
            JsonObject offer = byId(listing.getAsJsonArray("offers"), str(listing, "offer_id"));
            if (!r.uid.equals(str(listing, "uid")) || !"assigned".equals(str(listing, "jobStatus")) || offer == null || !offer.has("date_time_change"))
                continue;
            JsonObject change = offer.getAsJsonObject("date_time_change");
            JsonObject profile = offer.get("user_profile").isJsonObject() ? offer.getAsJsonObject("user_profile") : new JsonObject();
            boolean dod = listing.get("DOD").getAsBoolean();
            String prefix = dod ? "jobber_" : "start_";
            JsonObject request = object("listingID", str(listing, "id"));
            request.addProperty("offerID", str(offer, "id"));
            request.addProperty("order_num", str(listing, "order_num"));
            request.addProperty("ALC_header", str(listing, "ALC_header"));
            request.addProperty("category_name", str(listing, "category_name"));
            request.addProperty("DOD", String.valueOf(dod));
            request.addProperty("jobber_name", str(profile, "firstName") != null ? str(profile, "firstName") : str(profile, "name"));
            request.addProperty("jobber_image", str(profile, "pictureURL"));
            request.addProperty("old_" + prefix + "date", str(dod ? listing : offer, prefix + "date"));
            request.addProperty("old_" + prefix + "time", str(dod ? listing : offer, prefix + "time"));
            request.addProperty("new_" + prefix + "date", str(change, "date"));
            request.addProperty("new_" + prefix + "time", str(change, "time"));
            requests.add(request);
        }
        JsonObject me = object("uid", r.uid);
        me.addProperty("user_name", userName(r.uid));
        me.add("requests_date_time_change", requests);
        return me;
    }

    /** Stores the review on the listing and adds it to the jobber's profile on the accepted offer. */
    JsonElement review(Request r) throws ApiError {
        JsonObject listing = own(r, "listing_id"), offer = accepted(listing, r.need("offer_id"));
        JsonObject review = r.json.has("review") ? r.json.getAsJsonObject("review").deepCopy() : new JsonObject();
        listing.add("review", review.deepCopy());
        review.addProperty("name", str(listing, "user_name"));
        review.addProperty("date", String.valueOf(now()));
        if (!offer.get("user_profile").isJsonObject())
            offer.add("user_profile", new JsonObject());
        JsonObject profile = offer.getAsJsonObject("user_profile");
        if (!profile.has("reviews"))
            profile.add("reviews", new JsonArray());
        profile.getAsJsonArray("reviews").add(review);
        touch(listing);
        return message("Review saved");
    }

    /** The referral code, for the user named by the uid field or by the token field. */
    JsonElement doorknocker(Request r) throws ApiError {
        String who = r.p("uid") != null ? r.p("uid") : "token:" + r.need("token");
        r.need("doorknocker_code");
        record(who, "doorknocker_codes", r);
        return new JsonPrimitive("Code saved");
    }

    JsonElement pushEvent(Request r) {
        JsonObject event = r.json.deepCopy();
        event.addProperty("received_at", now());
        pushEvents.add(event);
        return message("Event recorded");
    }

    /** Keeps the fields sent under the user's records of that kind. */
    JsonElement record(String who, String kind, Request r) {
        JsonObject entry = new JsonObject();
        r.params.forEach(entry::addProperty);
        entry.addProperty("date", now());
        JsonObject records = user(who).records;
        if (!records.has(kind))
            records.add(kind, new JsonArray());
        records.getAsJsonArray(kind).add(entry);
        return message("Recorded");
    }

    private User user(String uid) {
        return users.computeIfAbsent(uid, k -> new User());
    }

    /** The name the user last posted a listing with, or "". */
    private String userName(String uid) {
        String name = "";
        for (JsonObject listing : listings.values())
            if (uid.equals(str(listing, "uid")) && str(listing, "user_name") != null)
                name = str(listing, "user_name");
        return name;
    }

    // ---- lookups and helpers

    /** The user's own listing named by the field; 404 for any other. */
    private JsonObject own(Request r, String field) throws ApiError {
        JsonObject listing = listings.get(r.need(field));
        if (listing == null || !r.uid.equals(str(listing, "uid")))
            throw new ApiError(404, "Listing not found");
        return listing;
    }

    private JsonObject byOrder(Request r) throws ApiError {
        String order = r.need("orderNum");
        for (JsonObject listing : listings.values())
            if (order.equals(str(listing, "order_num")) && r.uid.equals(str(listing, "uid")))
                return listing;
        throw new ApiError(404, "Order not found");
    }

    private static JsonObject offer(JsonObject listing, String offerId) throws ApiError {
        JsonObject offer = byId(listing.getAsJsonArray("offers"), offerId);
        if (offer == null)
            throw new ApiError(404, "Offer not found");
        return offer;
    }

    /** The listing's accepted offer, which must be the one named. */
    private static JsonObject accepted(JsonObject listing, String offerId) throws ApiError {
        if (!offerId.equals(str(listing, "offer_id")))
            throw new ApiError(409, "Offer " + offerId + " is not the accepted one");
        return offer(listing, offerId);
    }

    private static void require(JsonObject listing, String... statuses) throws ApiError {
        if (!Arrays.asList(statuses).contains(str(listing, "jobStatus")))
            throw new ApiError(409, "The job is " + str(listing, "jobStatus"));
    }

    private static void status(JsonObject listing, String status) {
        listing.addProperty("jobStatus", status);
        touch(listing);
    }

    private static void touch(JsonObject listing) {
        listing.addProperty("last_updated", now());
    }

    private static JsonObject byId(JsonArray list, String id) {
        if (list != null && id != null)
            for (JsonElement e : list)
                if (id.equals(str(e.getAsJsonObject(), "id")))
                    return e.getAsJsonObject();
        return null;
    }

    private static JsonObject object(String key, String value) {
        JsonObject object = new JsonObject();
        object.addProperty(key, value);
        return object;
    }

    private static JsonObject object(String key, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(key, value);
        return object;
    }

    static JsonObject message(String text) {
        return object("message", text);
    }

    private static String str(JsonObject object, String key) {
        return object != null && object.has(key) && object.get(key).isJsonPrimitive() ? object.get(key).getAsString() : null;
    }

    private static double num(String value) {
        try {
            return value == null ? 0 : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String money(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    private static long now() {
        return System.currentTimeMillis();
    }
}
