/*
 * Builds a Customer from a JSON object. It reads an optional "address" object into an Address,
 * then the top-level email, name and phone strings. It does the same for an optional
 * "verified_address" object and the verified_email, verified_name and verified_phone strings. The
 * eight values go to the Customer constructor in one fixed order.
 */
package app.support2;

import billing.Address;
import billing.Customer;
import common.JsonFields;
import org.json.JSONObject;
import parsing.JsonParser;

public abstract class CustomerParser implements JsonParser {
    public static Customer parse(JSONObject json) {
        Address verifiedAddress;
        Address address;
        // optJSONObject returns null when the key is missing or its value is not a JSON object, so
        // a customer without an address gets a null Address instead of an exception.
        JSONObject addressJson = json.optJSONObject("address");
        if (addressJson != null) {
            String city = JsonFields.getString("city", addressJson);
            String country = JsonFields.getString("country", addressJson);
            String line1 = JsonFields.getString("line1", addressJson);
            String line2 = JsonFields.getString("line2", addressJson);
            String postalCode = JsonFields.getString("postal_code", addressJson);
            String state = JsonFields.getString("state", addressJson);
            address = new Address(city, country, line1, line2, postalCode, state);
        } else {
            address = null;
        }
        String email = JsonFields.getString("email", json);
        String name = JsonFields.getString("name", json);
        String phone = JsonFields.getString("phone", json);
        // Same rule as the plain address: if there is no object here, verifiedAddress is null.
        JSONObject verifiedAddressJson = json.optJSONObject("verified_address");
        if (verifiedAddressJson != null) {
            String verifiedCity = JsonFields.getString("city", verifiedAddressJson);
            String verifiedCountry = JsonFields.getString("country", verifiedAddressJson);
            String verifiedLine1 = JsonFields.getString("line1", verifiedAddressJson);
            String verifiedLine2 = JsonFields.getString("line2", verifiedAddressJson);
            String verifiedPostalCode = JsonFields.getString("postal_code", verifiedAddressJson);
            String verifiedState = JsonFields.getString("state", verifiedAddressJson);
            verifiedAddress = new Address(verifiedCity, verifiedCountry, verifiedLine1, verifiedLine2, verifiedPostalCode, verifiedState);
        } else {
            verifiedAddress = null;
        }
        String verifiedEmail = JsonFields.getString("verified_email", json);
        String verifiedName = JsonFields.getString("verified_name", json);
        String verifiedPhone = JsonFields.getString("verified_phone", json);
        // The constructor takes positional arguments: the plain address, email, name and phone
        // first, then their verified counterparts in the same order. Swapping two of them would
        // silently mix up fields.
        return new Customer(address, email, name, phone, verifiedAddress, verifiedEmail, verifiedName, verifiedPhone);
    }
}
