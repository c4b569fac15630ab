/*
 * Static input checks for form fields, each returning a boolean from one length, emptiness,
 * pattern or placeholder test. The meaning of true differs: most methods return true when the
 * value fails, but validateBankAddress, validatePayHour, validatePayeeDetails,
 * validateWorkerAddress, validateKINDetails and validateDOB return true for any non-empty value. A
 * null argument throws NullPointerException in every method, and the getInstance object carries no
 * state.
 */
package com.dravavik.workit.util;

public class ValidationsUtils {

    private static ValidationsUtils myObj;

    private ValidationsUtils() {
    }

    public static ValidationsUtils getInstance() {
        if (myObj == null) {
            myObj = new ValidationsUtils();
        }
        return myObj;
    }

    public static boolean validateEmail(String pInput) {
        boolean value = false;
        String EMAIL_PATTERN = "[a-zA-Z0-9._-]+@[a-zA-Z0-9._-]+\\.+[a-z]+";
        if (!pInput.matches(EMAIL_PATTERN)) {
            value = true;

        }
        return value;

    }


    public static boolean validateisEmpty(String pInput) {

        boolean value = false;

        if (pInput.isEmpty()) {
            value = true;
        }
        return value;

    }

    public static boolean validatePasswords(String pInput, String pInput2) {

        boolean value = false;

        // True when either is empty, the second has five or fewer characters, or they differ:
        // "abcdef" twice gives false, "abcde" twice gives true.
        if (pInput.isEmpty() || pInput2.isEmpty() || pInput2.length() <= 5 || !pInput.equals(pInput2)) {
            value = true;
        }
        return value;

    }

    public static boolean validatePostalCode(String pInput) {

        boolean value = false;

        // Counts characters, not digits, so spaces count: "AB1 2" has five and gives false.
        if (pInput.length() < 5) {
            value = true;
        }
        return value;

    }


    public static boolean validateLocation(String pInput) {

        boolean value = false;

        // An exact, case-sensitive match with the placeholder text, so "location" gives false.
        if (pInput.equals("Location")) {
            value = true;
        }
        return value;

    }

    public static boolean validateAccountNumber(String pInput) {

        boolean value = false;

        if (pInput.length() < 8) {
            value = true;
        }
        return value;

    }

    public static boolean validateNationality(String pInput) {

        boolean value = false;

        if (pInput.equals("Nationality")) {
            value = true;
        }
        return value;

    }

    public static boolean validateSortCode(String pInput) {

        boolean value = false;

        // Exactly six characters pass, so "123456" gives false and "12-34-56" (eight) gives true.
        if (pInput.length() != 6) {
            value = true;
        }
        return value;

    }

    public static boolean validateBankAddress(String pInput) {

        boolean value = false;

        // True for any non-empty text, the opposite sense of the length checks around it.
        if (!pInput.isEmpty()) {
            value = true;
        }
        return value;

    }


    public static boolean validateNINumber(String pInput) {

        boolean value = false;

        // Nine or more characters pass; eight or fewer give true.
        if (pInput.length() <= 8) {
            value = true;
        }
        return value;

    }

    public static boolean validatePayHour(String pInput) {

        boolean value = false;

        if (!pInput.isEmpty()) {
            value = true;
        }
        return value;

    }

    public static boolean validatePayeeDetails(String pInput) {
        boolean value = false;

        if (!pInput.isEmpty()) {
            value = true;
        }
        return value;

    }

    public static boolean validateURTNumber(String pInput) {
        boolean value = false;

        if (pInput.length() < 5) {
            value = true;
        }
        return value;

    }

    public static boolean validateWorkerAddress(String pInput) {
        boolean value = false;

        if (!pInput.isEmpty()) {
            value = true;
        }
        return value;

    }

    public static boolean validateKINDetails(String pInput) {
        boolean value = false;

        if (!pInput.isEmpty()) {
            value = true;
        }
        return value;

    }

    public static boolean validateDOB(String pInput) {
        boolean value = false;

        if (!pInput.isEmpty()) {
            value = true;
        }
        return value;

    }

    public static boolean validatePhone(String pInput) {
        boolean value = false;

        // Exactly eleven characters pass, counting any plus sign or spaces.
        if (pInput.length() != 11) {
            value = true;
        }
        return value;

    }

    public static boolean validateVAT(String pInput) {
        boolean value = false;

        // Lengths from 5 to 10 inclusive give false; 4 or 11 give true.
        if (pInput.length() < 5 || pInput.length() > 10) {
            value = true;
        }
        return value;

    }

    public static boolean validateTime(String pInput) {
        boolean value = false;

        // True for the "Choose Time" placeholder or an empty string; any other text passes.
        if (pInput.equals("Choose Time") || pInput.isEmpty()) {
            value = true;
        }
        return value;

    }


}
