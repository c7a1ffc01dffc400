/*
 * Turns a size label into a display string that adds the matching size from the selected country's
 * chart. The clothing and shoe tables are filled once, when the lazily created singleton is built.
 * Each lookup maps Portuguese labels to the letter sizes the tables use when the language is pt,
 * then picks the table and the shown label from the selected country code.
 * getSizeChartByCountryAndSize appends the chart value after the label, while
 * getSizeChartPrefixByCountryAndSize returns only a chart prefix to go before it.
 */
package com.prirevik.fd.utils;

import android.text.TextUtils;

import com.prirevik.fd.manager.CountryManager;
import com.prirevik.fd.manager.LanguageManager;

import java.util.HashMap;

public class SizeChartUtils {
    /**
     * Created on the first getInstance call.
     */
    private static SizeChartUtils instance;
    /**
     * Chart name, then letter size (XS to 5XL, with 2XL and XXL equal), then size range.
     */
    private HashMap<String, HashMap<String, String>> countriesSize;
    /**
     * Chart name, then shoe size 35 to 43, then that chart's size.
     */
    private HashMap<String, HashMap<String, String>> countriesShoeSize;

    private SizeChartUtils() {
        super();
        initSizeChart();
        initShoeSizeChart();
    }

    /**
     * Shoe charts exist only for US, UK/AU and EU/FR; the lookups must use these exact keys.
     */
    private void initShoeSizeChart() {
        countriesShoeSize = new HashMap<>();
        HashMap<String, String> USShoeMap = new HashMap<>();
        USShoeMap.put("35", "4.5");
        USShoeMap.put("36", "5-5.5");
        USShoeMap.put("37", "6");
        USShoeMap.put("38", "6.5-7");
        USShoeMap.put("39", "7.5");
        USShoeMap.put("40", "8-8.5");
        USShoeMap.put("41", "9-10");
        USShoeMap.put("42", "10");
        USShoeMap.put("43", "11");
        countriesShoeSize.put("US", USShoeMap);

        HashMap<String, String> UKShoeMap = new HashMap<>();
        UKShoeMap.put("35", "2.5");
        UKShoeMap.put("36", "3-3.5");
        UKShoeMap.put("37", "4");
        UKShoeMap.put("38", "4.5-5");
        UKShoeMap.put("39", "5.5");
        UKShoeMap.put("40", "6-6.5");
        UKShoeMap.put("41", "7-7.5");
        UKShoeMap.put("42", "8");
        UKShoeMap.put("43", "8.5");
        countriesShoeSize.put("UK/AU", UKShoeMap);

        HashMap<String, String> EUShoeMap = new HashMap<>();
        EUShoeMap.put("35", "35");
        EUShoeMap.put("36", "36-36.5");
        EUShoeMap.put("37", "37");
        EUShoeMap.put("38", "37.5-38");
        EUShoeMap.put("39", "38.5");
        EUShoeMap.put("40", "39-39.5");
        EUShoeMap.put("41", "40-40.5");
        EUShoeMap.put("42", "41");
        EUShoeMap.put("43", "42");
        countriesShoeSize.put("EU/FR", EUShoeMap);
    }

    /**
     * Clothing charts for US, UK/AU, EU/FR and IT, keyed by the same chart names the lookups use.
     */
    private void initSizeChart() {
        countriesSize = new HashMap<>();
        HashMap<String, String> USMap = new HashMap<>();
        USMap.put("XS", "0-2");
        USMap.put("S", "4-6");
        USMap.put("M", "8-10");
        USMap.put("L", "12-14");
        USMap.put("XL", "16-18");
        USMap.put("2XL", "20-22");
        USMap.put("XXL", "20-22");
        USMap.put("3XL", "24-26");
        USMap.put("4XL", "28-30");
        USMap.put("5XL", "32-34");
        countriesSize.put("US", USMap);

        HashMap<String, String> UKMap = new HashMap<>();
        UKMap.put("XS", "4-6");
        UKMap.put("S", "8-10");
        UKMap.put("M", "12-14");
        UKMap.put("L", "16-18");
        UKMap.put("XL", "20-22");
        UKMap.put("2XL", "24-26");
        UKMap.put("XXL", "24-26");
        UKMap.put("3XL", "28-30");
        UKMap.put("4XL", "32-34");
        UKMap.put("5XL", "36-38");
        countriesSize.put("UK/AU", UKMap);

        HashMap<String, String> EUMap = new HashMap<>();
        EUMap.put("XS", "32-34");
        EUMap.put("S", "36-38");
        EUMap.put("M", "40-42");
        EUMap.put("L", "44-46");
        EUMap.put("XL", "48-50");
        EUMap.put("2XL", "52-54");
        EUMap.put("XXL", "52-54");
        EUMap.put("3XL", "56-58");
        EUMap.put("4XL", "60-62");
        EUMap.put("5XL", "64-66");
        countriesSize.put("EU/FR", EUMap);

        HashMap<String, String> ITMap = new HashMap<>();
        ITMap.put("XS", "38-40");
        ITMap.put("S", "42-44");
        ITMap.put("M", "46-48");
        ITMap.put("L", "50-52");
        ITMap.put("XL", "54-56");
        ITMap.put("2XL", "58-60");
        ITMap.put("XXL", "58-60");
        ITMap.put("3XL", "62-64");
        ITMap.put("4XL", "66-68");
        ITMap.put("5XL", "70-72");
        countriesSize.put("IT", ITMap);
    }

    /**
     * Creates the instance under a class lock on first use; the second null check inside means two
     * racing callers still build it only once.
     */
    public static SizeChartUtils getInstance() {
        if (instance == null) {
            synchronized (SizeChartUtils.class) {
                if (instance == null) {
                    instance = new SizeChartUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Example: country US, label M, not shoes finds 8-10 and returns "M / US 8-10". textSize keeps
     * the label as passed, so a pt label P shows as "P / US 4-6". If no chart value is found, or
     * the country has no case, the plain label is returned.
     */
    public String getSizeChartByCountryAndSize(String size, boolean isShoes) {
        String textSize = size;
        // Only pt translates labels; other languages must already use the table keys. Labels
        // missing from the switch, such as shoe numbers, pass through unchanged.
        boolean isPortuguese = "pt".equals(LanguageManager.get().getSelectedLanguageValue());
        if (isPortuguese) {
            switch (size) {
                case "P":
                    size = "S";
                    break;
                case "M":
                    size = "M";
                    break;
                case "G":
                    size = "L";
                    break;
                case "PP":
                    size = "XS";
                    break;
                case "GG":
                    size = "XL";
                    break;
                case "GGG":
                    size = "3XL";
                    break;
                case "EG":
                    size = "XXL";
                    break;
                case "50":
                    size = "4XL";
                    break;
                case "52":
                    size = "5XL";
                    break;
            }
        }

        String sizeChartValue = "";
        String country = CountryManager.get().getSelectedCountryCodeValue();
        final StringBuilder picSize = new StringBuilder();
        // GB shows as UK and AU by its own code, both over the UK/AU chart; FR shows as FR, and
        // DE, ES and DK as EU, over the EU/FR chart.
        switch (country) {
            case "US":
                sizeChartValue = isShoes ? countriesShoeSize.get("US").get(size) : countriesSize.get("US").get(size);
                picSize.append(textSize);
                picSize.append(" / " + "US");
                picSize.append(" ");
                picSize.append(sizeChartValue);
                break;
            case "GB":
            case "AU":
                sizeChartValue = isShoes ? countriesShoeSize.get("UK/AU").get(size) : countriesSize.get("UK/AU").get(size);
                if ("GB".equals(country)) {
                    picSize.append(textSize);
                    picSize.append(" / " + "UK");
                    picSize.append(" ");
                    picSize.append(sizeChartValue);
                } else {
                    picSize.append(textSize);
                    picSize.append(" / " + country);
                    picSize.append(" ");
                    picSize.append(sizeChartValue);
                }
                break;
            case "DE":
            case "FR":
            case "ES":
            case "DK":
                sizeChartValue = isShoes ? countriesShoeSize.get("EU/FR").get(size) : countriesSize.get("EU/FR").get(size);
                if ("FR".equals(country)) {
                    picSize.append(textSize);
                    picSize.append(" / " + country);
                    picSize.append(" ");
                    picSize.append(sizeChartValue);
                } else {
                    picSize.append(textSize);
                    picSize.append(" / " + "EU");
                    picSize.append(" ");
                    picSize.append(sizeChartValue);
                }
                break;
            case "IT":
                sizeChartValue = isShoes ? countriesShoeSize.get("US").get(size) : countriesSize.get("IT").get(size);
                // For shoes in IT the label is returned on its own.
                if (isShoes) {
                    return textSize;
                } else {
                    picSize.append(textSize);
                    picSize.append(" / " + "IT");
                    picSize.append(" ");
                    picSize.append(sizeChartValue);
                }
                break;
        }
        // A label missing from the chart gives null from the map, which isEmpty treats as empty.
        if (!TextUtils.isEmpty(sizeChartValue)) {
            return picSize.toString();
        } else {
            return textSize;
        }
    }

    /**
     * Example: country GB, label L, not shoes gives "UK 16-18 / ", to be placed before the label.
     * Returns an empty string when no value is found, when the country has no case, and for IT
     * shoes.
     */
    public String getSizeChartPrefixByCountryAndSize(String size, boolean isShoes) {
        String sizeChartPrefixValue = "";
        boolean isPortuguese = "pt".equals(LanguageManager.get().getSelectedLanguageValue());
        if (isPortuguese) {
            switch (size) {
                case "P":
                    size = "S";
                    break;
                case "M":
                    size = "M";
                    break;
                case "G":
                    size = "L";
                    break;
                case "PP":
                    size = "XS";
                    break;
                case "GG":
                    size = "XL";
                    break;
                case "GGG":
                    size = "3XL";
                    break;
                case "EG":
                    size = "XXL";
                    break;
                case "50":
                    size = "4XL";
                    break;
                case "52":
                    size = "5XL";
                    break;
            }
        }
        String country = CountryManager.get().getSelectedCountryCodeValue();
        final StringBuilder picSize = new StringBuilder();
        // Each case stores the looked-up value in sizeChartPrefixValue, which decides at the end
        // whether the built prefix is returned.
        switch (country) {
            case "US":
                final String sizeUS = isShoes ? countriesShoeSize.get("US").get(size) : countriesSize.get("US").get(size);
                sizeChartPrefixValue = sizeUS;
                picSize.append("US");
                picSize.append(" ");
                picSize.append(sizeUS);
                picSize.append(" / ");
                break;
            case "GB":
            case "AU":
                final String sizeUK = isShoes ? countriesShoeSize.get("UK/AU").get(size) : countriesSize.get("UK/AU").get(size);
                sizeChartPrefixValue = sizeUK;
                if ("GB".equals(country)) {
                    picSize.append("UK");
                    picSize.append(" ");
                    picSize.append(sizeUK);
                    picSize.append(" / ");
                } else {
                    picSize.append(country);
                    picSize.append(" ");
                    picSize.append(sizeUK);
                    picSize.append(" / ");
                }
                break;
            case "DE":
            case "FR":
            case "ES":
            case "DK":
                final String sizeEU = isShoes ? countriesShoeSize.get("EU/FR").get(size) : countriesSize.get("EU/FR").get(size);
                sizeChartPrefixValue = sizeEU;
                if ("FR".equals(country)) {
                    picSize.append(country);
                    picSize.append(" ");
                    picSize.append(sizeEU);
                    picSize.append(" / ");
                } else {
                    picSize.append("EU");
                    picSize.append(" ");
                    picSize.append(sizeEU);
                    picSize.append(" / ");
                }
                break;
            case "IT":
                String sizeIT = isShoes ? countriesShoeSize.get("US").get(size) : countriesSize.get("IT").get(size);
                if (isShoes) {
                    return "";
                } else {
                    sizeChartPrefixValue = sizeIT;
                    picSize.append("IT");
                    picSize.append(" ");
                    picSize.append(sizeIT);
                    picSize.append(" / ");
                }
                break;
        }
        if (!TextUtils.isEmpty(sizeChartPrefixValue)) {
            return picSize.toString();
        } else {
            return "";
        }
    }
}
