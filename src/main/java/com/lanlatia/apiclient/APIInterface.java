/*
 * Declares the Retrofit service for the app's backend. Each method is a POST to a PHP path
 * resolved against the Retrofit base URL, and it returns a Call that does nothing until the caller
 * executes or enqueues it. Requests go out in three ways: form-urlencoded fields, multipart maps
 * of named RequestBody parts (some with file parts), and JSON bodies with a fixed Content-Type for
 * the v2 bid paths. Several paths are reached by more than one method, with a different encoding
 * or reply model, so the server's reply must fit every model bound to that path.
 */
package com.lanlatia.apiclient;

import com.lanlatia.model.AddFundPointQRResponse;
import com.lanlatia.model.AddfindResponse;
import com.lanlatia.model.CheckTranferResponse;
import com.lanlatia.model.ContactInfo;
import com.lanlatia.model.FetchNameModel;
import com.lanlatia.model.ForgetPass;
import com.lanlatia.model.LoginResponse;
import com.lanlatia.model.OtpResponse;
import com.lanlatia.model.RegisterModel;
import com.lanlatia.model.ResponseSignup;
import com.lanlatia.model.SaveMethosResponse;
import com.lanlatia.model.TransferResponse;
import com.lanlatia.model.UpdateResponse;
import com.lanlatia.model.VersionResponse;
import com.lanlatia.model.banks.BankResponse;
import com.lanlatia.model.bidhis.BidHistoryResponse;
import com.lanlatia.model.callback.CallbResponse;
import com.lanlatia.model.checklog.CheclolgResponse;
import com.lanlatia.model.constact.ContacatResponse;
import com.lanlatia.model.game.GameResponse;
import com.lanlatia.model.gamerate.GameratResponse;
import com.lanlatia.model.howto.HowResponse;
import com.lanlatia.model.loginModel;
import com.lanlatia.model.mehos.MeythosResponse;
import com.lanlatia.model.panas.PananResponse;
import com.lanlatia.model.singledigit.SignelDigitResponse;
import com.lanlatia.model.singledigit.SinglePanna;
import com.lanlatia.model.singledigit.SinglelistResponse;
import com.lanlatia.model.slide.SlideResponse;
import com.lanlatia.model.starrlinec.StarlineChartResponse;
import com.lanlatia.model.startline.StarlineResponse;
import com.lanlatia.model.sumarrychart.ChartResponse;
import com.lanlatia.model.upi.UpiListResponse;
import com.lanlatia.model.upilist.Response;
import com.lanlatia.model.wallethis.WalletHistoryResponse;
import com.lanlatia.model.withpois.WithdraqwpointResponse;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * Retrofit builds the implementation of this interface at runtime from the annotations alone. Each
 * returned Call can run only once, so a retry must use clone().
 */
public interface APIInterface {

    /**
     * Sends mobile and token_id as form fields. Retrofit leaves out a field whose value is null,
     * so a null token_id sends only mobile. loginapi posts to the same path as multipart and
     * parses the reply as LoginResponse instead of loginModel.
     */
    @FormUrlEncoded
    @POST("loginAccount-jk.php")
    Call<loginModel> loginAccount(@Field("mobile") String mobile,
                                  @Field("token_id") String token_id);

    /**
     * Each map entry becomes one part named by its key. A null map, key or value makes Retrofit
     * fail when it builds the request, so the Call reports a failure instead of sending. The same
     * holds for every PartMap method below.
     */
    @Multipart
    @POST("changePassword-jk.php")
    Call<ResponseSignup> changePassword(@PartMap HashMap<String, RequestBody> param);
    /**
     * Shares ResponseSignup with changePassword, so both replies must parse into one model.
     */
    @Multipart
    @POST("signupAccount-jk.php")
    Call<ResponseSignup> signupAccount(@PartMap HashMap<String, RequestBody> param);

    /**
     * The path holds a subfolder, so it resolves under the base URL's directory. amount goes out
     * exactly as the caller's string, for example amount=100; nothing here formats numbers.
     */
    @FormUrlEncoded
    @POST("PaytmKit/generateChecksum-jk.php")
    Call<CallbResponse> generateChecksum(@Field("userId") String userId,
                                   @Field("amount") String amount);

    @FormUrlEncoded
    @POST("walletHistory-jk.php")
    Call<WalletHistoryResponse> walletHistory(@Field("userId") String userId);

    @Multipart
    @POST("withdrawPoint-jk.php")
    Call<WithdraqwpointResponse> withdrawPoint(@PartMap HashMap<String, RequestBody> param);

    /**
     * The reply type is the model class named Response from the upilist package. Because of that
     * import, retrofit2's Response cannot be used in this file without its full name.
     */
    @FormUrlEncoded
    @POST("UPIList-jk.php")
    Call<Response> upilist(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("checkLogin-jk.php")
    Call<CheclolgResponse> checkLogin(@Field("userId") String userId);

    /**
     * Shares RegisterModel with checkLoginOtp, so the password and OTP replies parse alike.
     */
    @FormUrlEncoded
    @POST("checkLoginPassword-jk.php")
    Call<RegisterModel> checkLoginPassword(@Field("mobile") String mobile,
                                           @Field("password") String password);

    /**
     * Sends four fields, and null ones are dropped. checkLoginapi posts to the same path as
     * multipart and parses the reply as OtpResponse.
     */
    @FormUrlEncoded
    @POST("checkLoginOtp-jk.php")
    Call<RegisterModel> checkLoginOtp(@Field("mobile") String mobile,
                                           @Field("otp") String otp, @Field("name") String name,
                                      @Field("password") String password);


    @Multipart
    @POST("loginAccount-jk.php")
    Call<LoginResponse> loginapi(@PartMap HashMap<String, RequestBody> param);

    // Upload payment receipt with multipart/form-data
    @Multipart
    @POST("addFundPointQR.php")
    Call<AddFundPointQRResponse> uploadPaymentReceipt(
            @PartMap HashMap<String, RequestBody> params,
            @Part MultipartBody.Part receipt
    );

    /**
     * Each element of the file array is sent as its own part carrying its own name and filename,
     * and an empty array sends no file parts. addFundApi posts to the same path form-encoded.
     */
    @Multipart
    @POST("addFundPoint-jk.php")
    Call<AddfindResponse> addfund(@PartMap HashMap<String, RequestBody> param,
                                  @Part MultipartBody.Part[] file);


    // Check transfer point API
    @Multipart
    @POST("checkTransferPoint-jk.php")
    Call<CheckTranferResponse> checkTransferPoint(@PartMap HashMap<String, RequestBody> param);

    // Transfer point API
    @Multipart
    @POST("transferPoint-jk.php")
    Call<TransferResponse> transferPoint(@PartMap HashMap<String, RequestBody> param);

    @Multipart
    @POST("checkLoginOtp-jk.php")
    Call<OtpResponse> checkLoginapi(@PartMap HashMap<String, RequestBody> param);
    @Multipart
    @POST("updateProfile-jk.php")
    Call<UpdateResponse> updateprofile(@PartMap HashMap<String, RequestBody> param);

    /**
     * Like the other lookups that take only userId, this sends a single form field, and the reply
     * model alone decides which fields are read.
     */
    @FormUrlEncoded
    @POST("gameList-jk.php")
    Call<GameResponse> gameList(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("sliderList-jk.php")
    Call<SlideResponse> sliderList(@Field("userId") String userId);

   /**
    * getContactInfo posts to the same path and parses the reply as ContactInfo.
    */
   @FormUrlEncoded
    @POST("contactDetail-jk.php")
    Call<ContacatResponse> contactDetail(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("howToPlay-jk.php")
    Call<HowResponse> howToPlay(@Field("userId") String userId);

    /**
     * The four save methods differ only by path and all parse into SaveMethosResponse.
     */
    @Multipart
    @POST("updateAccountDetail-jk.php")
    Call<SaveMethosResponse> savedetails(@PartMap HashMap<String, RequestBody> param);
    @Multipart
    @POST("updatephonePayNo-jk.php")
    Call<SaveMethosResponse> savephonepedetails(@PartMap HashMap<String, RequestBody> param);
    @Multipart
    @POST("updateGooglePayNo-jk.php")
    Call<SaveMethosResponse> savegoogledetails(@PartMap HashMap<String, RequestBody> param);
    @Multipart
    @POST("updatePaytmNo-jk.php")
    Call<SaveMethosResponse> savepaytmdetails(@PartMap HashMap<String, RequestBody> param);

    /**
     * accountDetail and bankdetails post to the same path and parse the reply into different
     * models, so the reply must fit both.
     */
    @Multipart
    @POST("accountDetail-jk.php")
    Call<MeythosResponse> accountDetail(@PartMap HashMap<String, RequestBody> param);

    @Multipart
    @POST("accountDetail-jk.php")
    Call<BankResponse> bankdetails(@PartMap HashMap<String, RequestBody> param);

    /**
     * The bid and win histories, ordinary and starline, all parse into BidHistoryResponse, so one
     * model must cover all four replies.
     */
    @Multipart
    @POST("bidHistory-jk.php")
    Call<BidHistoryResponse> bidHistoryapi(@PartMap HashMap<String, RequestBody> param);

    @Multipart
    @POST("winHistory-jk.php")
    Call<BidHistoryResponse> winhistoryapi(@PartMap HashMap<String, RequestBody> param);

    @Multipart
    @POST("starLineBidHistory-jk.php")
    Call<BidHistoryResponse> starLineBidHistory(@PartMap HashMap<String, RequestBody> param);


    @Multipart
    @POST("starLineWinHistory-jk.php")
    Call<BidHistoryResponse> starLineWinHistory(@PartMap HashMap<String, RequestBody> param);

    @Multipart
    @POST("getName-jk.php")
    Call<FetchNameModel> fetchName(@PartMap HashMap<String, RequestBody> param);

    @Multipart
    @POST("forgotPassword-jk.php")
    Call<ForgetPass> forgotPassword(@PartMap HashMap<String, RequestBody> param);

    /**
     * Every multipart bid method shares SignelDigitResponse, whatever the bid type.
     */
    @Multipart
    @POST("singlePannaBid-jk.php")
    Call<SignelDigitResponse> singlePannaBid(@PartMap HashMap<String, RequestBody> param);

    @Multipart
    @POST("jodiDigitBid-jk.php")
    Call<SignelDigitResponse> jodiDigitBid(@PartMap HashMap<String, RequestBody> param);
    @Multipart
    @POST("halfSangamBid-jk.php")
    Call<SignelDigitResponse> halfSangamBid(@PartMap HashMap<String, RequestBody> param);

    @Multipart
    @POST("fullSangamBid-jk.php")
    Call<SignelDigitResponse> fullSangamBid(@PartMap HashMap<String, RequestBody> param);
    @Multipart
    @POST("doublePannaBid-jk.php")
    Call<SignelDigitResponse> doublePannaBid(@PartMap HashMap<String, RequestBody> param);
    @Multipart
    @POST("triplePannaBid-jk.php")
    Call<SignelDigitResponse> triplePannaBid(@PartMap HashMap<String, RequestBody> param);
    /**
     * The method name differs from the path, which is singleDigitBid.
     */
    @Multipart
    @POST("singleDigitBid-jk.php")
    Call<SignelDigitResponse> singledigitgame(@PartMap HashMap<String, RequestBody> param);

    /**
     * The wire names are the Field strings, not the Java parameter names: orderType goes out as
     * getwayType and txnID as txn_id.
     */
    @FormUrlEncoded
    @POST("addFundPoint-jk.php")
    Call<AddfindResponse> addFundApi(@Field("userId") String userId,
                                     @Field("amount") String amount,
                                     @Field("orderId") String orderId,
                                     @Field("getwayType") String orderType,
                                     @Field("txn_id") String txnID
                               );

    @FormUrlEncoded
    @POST("singleDigitList-jk.php")
    Call<SinglelistResponse> singlelistapi(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("gameRateList-jk.php")
    Call<GameratResponse> gamerateapi(@Field("userId") String userId);

    /**
     * The panna and jodi list calls all parse into PananResponse.
     */
    @FormUrlEncoded
    @POST("doublePannaList-jk.php")
    Call<PananResponse> doublePannaList(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("singlePannaList-jk.php")
    Call<PananResponse> singlePannaList(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("triplePannaList-jk.php")
    Call<PananResponse> triplePannaList(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("checkVersion-jk.php")
    Call<VersionResponse> checkVersion(@Field("userId") String userId);


    /**
     * Same path as contactDetail, parsed as ContactInfo instead of ContacatResponse.
     */
    @FormUrlEncoded
    @POST("contactDetail-jk.php")
    Call<ContactInfo> getContactInfo(@Field("userId") String userId);

    /**
     * This overload has the same name and path as the JSON one below. Java picks by argument type:
     * a HashMap sends multipart parts and a JSONObject sends a JSON body.
     */
    @Multipart
    @POST("triplePannaBid-v2-jk.php")
    Call<SignelDigitResponse> triplePannaBid_v2(@PartMap HashMap<String, RequestBody> param);

    // v2 JSON request API
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("fullSangamBid-v2-jk.php")
    Call<SignelDigitResponse> fullSangamBid_v2(@Body JSONObject body);

    // JSON request version for v2 endpoints
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("jodiDigitBid-v2-jk.php")
    Call<SignelDigitResponse> jodiDigitBid_v2(@Body JSONObject body);

    /**
     * Retrofit turns the JSONObject into the body with its configured converter, and the
     * Content-Type header given here replaces the one the converter would set.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("halfSangamBid-v2-jk.php")
    Call<SignelDigitResponse> halfSangamBid_v2(@Body JSONObject body);

    /**
     * Unlike the other v2 bids, this parses the reply as SinglePanna, so its reply shape can
     * differ from theirs.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("singlePannaBid-v2-jk.php")
    Call<SinglePanna> singlePannaBid_v2(@Body JSONObject body);

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("singleDigitBid-v2-jk.php")
    Call<SignelDigitResponse> singleDigitBid_v2(@Body JSONObject body);

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("triplePannaBid-v2-jk.php")
    Call<SignelDigitResponse> triplePannaBid_v2(@Body JSONObject body);

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("doublePannaBid-v2-jk.php")
    Call<SignelDigitResponse> doublePannaBid_v2(@Body JSONObject body);



    /**
     * Chart lookups are keyed by gameId, not userId.
     */
    @FormUrlEncoded
    @POST("pannaChart-jk.php")
    Call<ChartResponse> chartapi(@Field("gameId") String gameId);
    @FormUrlEncoded
    @POST("jodiDigitList-jk.php")
    Call<PananResponse> jodiDigitList(@Field("userId") String userId);
    @FormUrlEncoded
    @POST("allPannaList-jk.php")
    Call<PananResponse> pannaslistapi(@Field("userId") String userId);
    @FormUrlEncoded
    @POST("starlineGameList-jk.php")
    Call<StarlineResponse> starlineGameList(@Field("userId") String userId);
    /**
     * Starline rates parse into GameratResponse, the same model as gamerateapi.
     */
    @FormUrlEncoded
    @POST("starLinegameRateList-jk.php")
    Call<GameratResponse> stargamerateapi(@Field("userId") String userId);



    /**
     * This is the starline counterpart of chartapi, also keyed by gameId, with its own reply
     * model.
     */
    @FormUrlEncoded
    @POST("startlinePannaChart-jk.php")
    Call<StarlineChartResponse> starlinechartapi(@Field("gameId") String gameId);

    // Fetch UPI payment methods list
    @FormUrlEncoded
    @POST("QRList-jk.php")
    Call<UpiListResponse> upiMethodList(@Field("userId") String userId);


}
