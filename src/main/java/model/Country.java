package model;

import java.io.Serializable;

/**
 * One entry of the country asset (name, ISO code, dial code), passed between screens as an extra.
 */
public class Country implements Serializable {
    private String name;
    private String countryISO;
    private String countryCodeStr;
    private int countryCode;
    private int position;
    private boolean selected;

    /**
     * countryCodeStr is the dial code as written in the asset, e.g. "+44"; its digits give
     * countryCode (44).
     */
    public Country(String name, String countryISO, String countryCodeStr, int position) {
        this.name = name;
        this.countryISO = countryISO;
        this.countryCodeStr = countryCodeStr;
        this.position = position;
        // All non-digits are dropped, so "+1-684" gives 1684 and a code with no digits gives 0. A
        // digit run above 2147483647 makes parseInt throw.
        String digits = countryCodeStr.replaceAll("[^0-9]", "");
        this.countryCode = digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    public String getName() {
        return name;
    }

    public String getCountryISO() {
        return countryISO;
    }

    public String getCountryCodeStr() {
        return countryCodeStr;
    }

    public int getCountryCode() {
        return countryCode;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
