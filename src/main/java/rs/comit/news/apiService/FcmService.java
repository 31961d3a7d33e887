/*
 * Form-encoded POSTs to the device register and unregister paths; each sends every map entry as a
 * form field and returns a Call whose body is read as a JSONObject.
 */
package rs.comit.news.apiService;

import java.util.HashMap;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FcmService {
    @FormUrlEncoded
    @POST("api/device/gcm/register")
    Call<JSONObject> registerDeviceForFcm(@FieldMap HashMap<String, Object> data);

    @FormUrlEncoded
    @POST("api/device/gcm/unregister")
    Call<JSONObject> unregisterDeviceForFcm(@FieldMap HashMap<String, Object> data);

}
