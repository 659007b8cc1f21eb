/*
 * Holds shared constants: every field is public static final, all but one are fixed strings, and
 * one is a list. Code that uses one of these strings as a key matches on its text, not on the
 * field name, so changing a value changes which entry every user reads or writes.
 */
package com.lanlatia.apiclient;

import java.util.ArrayList;

public class FixValue {

    public static final String MyPREFERENCES = "myprefs";
    public static final String IN_SKIP = "SKIPs";
    public static final String IN_lOGIN = "";
    public static final String OUT_LOGIN = "OUT_LOGIN";
    /**
     * The value holds a space, so it must be passed exactly as written, not rebuilt from words.
     */
    public static final String KEY_SavedSel = "coutny name";
    public static final String  KEY_IntValue = "coutny id";

    public static final String  maintainence_status = "maintainence_status";
    public static final String App_maintainence_msg = "App_maintainence_msg";
    public static final String MOBILE_NUMBER = "MOBILE_NUMBER";
    public static final String M_PIN = "M_PIN";
    public static final String MOBILE = "MOBILE";
    public static final String SHOPNAMe = "SHOPNAMe";
    /**
     * The value is unrelated to the field name, so search by the constant and not by its text.
     */
    public static final String ShortAdd= "BLOODPRESURE1";
    public static final String IsAppOpenFirst= "IsAppOpenFirst";
    public static final String IsUserLogin= "IsUserLogin";

    public static final String DOB= "DOB";


    public static final String WHATS_APP_NUMBER= "WHATS_APP_NUMBER";

    public static final String app_link= "app_link";
    public static final String app_share_content= "app_share_content";
    public static final String GOOGLEPE= "GOOGLEPE";
    public static final String addName= "address";
    public static final String addEmail= "address";

    public static final String USER_AGE= "USER_AGE";
    public static final String MinDeposite= "minDeposite";
    public static final String MaxDeposite= "maxDeposite";
    public static final String MinWithdrawal= "minWithdrawal";
    public static final String MaxWithdrawal= "maxWithdrawal";

    public static final String min_transfer= "min_transfer";

    public static final String MinBidAmount= "MinBidAmount";
    /**
     * The value starts in lowercase while MinBidAmount's starts in uppercase. String keys compare
     * by case, so callers must use the constant rather than retype the name.
     */
    public static final String MaxBidAmount= "maxBidAmount";
    public static final String MaxTransfer= "maxTransfer";
    public static final String WithdrawOpenTime= "withdrawOpenTime";
    public static final String WithdrawCloseTime= "withdrawCloseTime";
    public static final String user_gender= "user_gender";
    public static final String TransferStatus= "transferStatus";
    public static final String BettingStatus= "bettingStatus";

    public static final String CreditLIMIT= "CreditLIMIT";
    public static final String BalanceAvailable= "BalanceAvailable";
    public static final String Address_Mobile= "Address_Mobile";
    public static final String Address_Name= "Address_Name";
    public static final String AddressType= "AddressType";
    public static final String User_ID= "User_ID";
    /**
     * UTR_CODE and UTR hold different strings, so they name two separate keys.
     */
    public static final String UTR_CODE = "transaction id";
    public static final String UTR = "utr";
    public static final String AMOUNT_CODE = "amount";
    public static final String FIRSTNAME = "FIRSTNAME";
    public static final String LASTNAME = "LASTNAME";
    public static final String PASSWORD = "PASSWORD";

    public static final String GOOGlEID = "goodleid";
    public static final String FACEBOOKID = "faacebookid";
    public static final String SEARCHIMAGE = "SEARCHIMAGE";
    public static final String UPI_REF_NO = "UPI Ref No";
    public static final String UPI_TRANSACTION_GOOGL = "UPI transaction";


    public static final String CITY = "WEIGTH";
    public static final String STATE = "User_lang";
    public static final String COUNTRY = "country";
    public static final String PINCODE = "PINCODE";
    public static final String EMAIL = "EMAIL";
    public static final String LANGUAGE = "LANGUAGE";
    /**
     * The value is file, not a name derived from the field.
     */
    public static final String PROFILE_PIC = "file";
    public static final String ADDRESS = "address";
    public static final String PaymentOption = "PaymentOption";
    public static final String PAYTM  = "PAYTM";
    public static final String PHONEPE  = "PHONEPE";

    /**
     * final fixes only the reference, so any code can still add or remove items. The one list is
     * shared by every user of the class for as long as the class stays loaded.
     */
    public static final ArrayList<String> FoodIngredients = new ArrayList<>();
    public static final String GmailId = "GmailId";
    public static final String DAY = "day";
    public static final String MON = "month";
    public static final String YEAR = "year";
}
