package jp.dalsarex.android.app.network;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * APIをグルーピングし実行するクラス
 */
public class NetworkManager {
  private static final String API_URL_RELEASE = "https://api.app.example/2/";
  private static final String API_URL_DEBUG = "https://development-api-college.app.example/2/";

  private static final String PLATFORM_API_URL_RELEASE = "https://for-school.app.example/api/";
  private static final String PLATFORM_API_URL_DEBUG = "http://for-school-dev.app.example/api/";

  public static final String EMERGENCY_URL = "https://s3-ap-northeast-1.amazonaws.com/s3.app.example/emergency/emergency.json";
  public static final String FAQ_URL = "https://s3-ap-northeast-1.amazonaws.com/s3.app.example/help/android/help_android.json";

  public static final String PRIVACY_POLICY_URL = "http://app.example/privacy";
  public static final String TERMS_OF_SERVICE_URL = "http://app.example/terms";
  public static final String STATIC_CONTENT_PRIVACY_POLICY_URL = "https://s3-ssl.app.example/static_pages/privacy_policy.html";
  public static final String STATIC_CONTENT_MOBACCHO_URL = "https://s3-ssl.app.example/static_pages/mobaccho.html";

  private String accessToken;
  /**
   * Created once when the class loads. The constructor builds the adapters, so instance() always
   * returns a manager with adapters ready.
   */
  private static NetworkManager ourInstance = new NetworkManager();

  public static NetworkManager instance() {
    return ourInstance;
  }

  private Retrofit adapter;
  private Retrofit nullSerializableAdapter;
  private Retrofit platformAdapter;

  /**
   * No token exists yet, so the first adapters are built without the custom interceptor.
   */
  private NetworkManager() {
    createAdapter();
  }

  /**
   * Rebuilds all three Retrofit instances from scratch. Services created earlier stay bound to the
   * old adapters and their old client.
   */
  private void createAdapter() {
    final String apiUrl = API_URL_RELEASE;
    final String platformApiUrl = PLATFORM_API_URL_RELEASE;

    // The 60-second connect and read timeouts apply to all three adapters.
    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS);

    // Maps camelCase fields to snake_case JSON, for example totalItem to total_item. A
    // @SerializedName on a field overrides this.
    Gson gson = new GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .create();

    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

    clientBuilder.addInterceptor(loggingInterceptor);

    // With a null token, requests go out without this interceptor until accessToken is called with
    // a value.
    if (this.accessToken != null) {
      clientBuilder.addInterceptor(new CustomRequestInterceptor(this.accessToken));
    }

    // Each adapter calls build() on the same builder, so all three share the same timeouts and
    // interceptors.
    adapter = new Retrofit.Builder()
        .client(clientBuilder.build())
        .baseUrl(apiUrl)
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build();

    platformAdapter = new Retrofit.Builder()
        .client(clientBuilder.build())
        .baseUrl(platformApiUrl)
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build();

    // Uses the same naming policy as gson, but writes null fields as JSON null instead of leaving
    // them out.
    Gson nullSerializableGson = new GsonBuilder()
        .serializeNulls()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .create();

    // Has the same base URL as adapter; only the converter differs.
    nullSerializableAdapter = new Retrofit.Builder()
        .client(clientBuilder.build())
        .baseUrl(apiUrl)
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(nullSerializableGson))
        .build();
  }

  public <T> T service(Class<T> klass) {
    return adapter.create(klass);
  }

  /**
   * true selects the null-writing adapter; false gives the same result as service(klass).
   */
  public <T> T service(Class<T> klass, boolean isNull) {
    if (isNull) {
      return nullSerializableAdapter.create(klass);
    }
    return service(klass);
  }

  public <T> T platformService(Class<T> klass) {
    return platformAdapter.create(klass);
  }

  /**
   * Rebuilds every adapter so that later service() calls carry the new token. Passing null removes
   * the interceptor.
   */
  public void accessToken(String accessToken) {
    this.accessToken = accessToken;
    createAdapter();
  }
}
