package jp.dalsarex.android.app.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.api.CustomRequestInterceptor;
import jp.dalsarex.android.app.format.date.DalsarexDataStores;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * APIをグルーピングし実行するクラス
 */
public class NetworkManager {
  public static final String EMERGENCY_URL = "https://s3-ap-northeast-1.amazonaws.com/s3.app.example/emergency/emergency.json";
  public static final String FAQ_URL = "https://s3-ap-northeast-1.amazonaws.com/s3.app.example/help/android/help_android.json";

  public static final String PRIVACY_POLICY_URL = "http://app.example/privacy";
  public static final String TERMS_OF_SERVICE_URL = "http://app.example/terms";
  public static final String STATIC_CONTENT_PRIVACY_POLICY_URL = "https://s3-ssl.app.example/static_pages/privacy_policy.html";
  public static final String STATIC_CONTENT_MOBACCHO_URL = "https://s3-ssl.app.example/static_pages/mobaccho.html";

  private String accessToken;
  /**
   * Call callbacks run on the main thread, since the screens touch their views there; Retrofit
   * picks this by itself only when it detects the Dalvik VM.
   */
  private static final Executor MAIN_THREAD = new Handler(Looper.getMainLooper())::post;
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
   * The adapters are built at once; the interceptor reads the token when each request is made.
   */
  private NetworkManager() {
    createAdapter();
  }

  /**
   * Rebuilds all three Retrofit instances from scratch. Services created earlier stay bound to the
   * old adapters and their old client.
   */
  private void createAdapter() {
    // The API hosts are settings: the string resources api_url and platform_url.
    final Context context = applicationContext();
    final String apiUrl = context.getString(R.string.api_url);
    final String platformApiUrl = context.getString(R.string.platform_url);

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

    // The app's interceptor adds the client headers and the signed-in user's access token, read from
    // the app's data store on each request.
    clientBuilder.addInterceptor(new CustomRequestInterceptor(DalsarexDataStores.INSTANCE.getDalsarexDataStore(context)));

    // Each adapter calls build() on the same builder, so all three share the same timeouts and
    // interceptors.
    adapter = new Retrofit.Builder()
        .client(clientBuilder.build())
        .baseUrl(apiUrl)
        .callbackExecutor(MAIN_THREAD)
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build();

    platformAdapter = new Retrofit.Builder()
        .client(clientBuilder.build())
        .baseUrl(platformApiUrl)
        .callbackExecutor(MAIN_THREAD)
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
        .callbackExecutor(MAIN_THREAD)
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(nullSerializableGson))
        .build();
  }

  /**
   * The running application (this class is used without a Context).
   */
  private static Context applicationContext() {
    try {
      return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("no running application", e);
    }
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
   * Records the token and rebuilds every adapter. Requests carry the token the app keeps in its data
   * store (the interceptor reads it there).
   */
  public void accessToken(String accessToken) {
    this.accessToken = accessToken;
    createAdapter();
  }
}
