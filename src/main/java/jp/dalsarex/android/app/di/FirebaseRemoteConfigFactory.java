package jp.dalsarex.android.app.di;

public final class FirebaseRemoteConfigFactory implements f.b.d_2<com.google.firebase.remoteconfig.k_2> {
  @Override
  public com.google.firebase.remoteconfig.k_2 get() {
    return provideFirebaseRemoteConfig();
  }

  /**
   * Always returns the shared factory. It keeps no state, so one instance suffices.
   */
  public static FirebaseRemoteConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static com.google.firebase.remoteconfig.k_2 provideFirebaseRemoteConfig() {
    com.google.firebase.remoteconfig.k_2 remoteConfig = FirebaseModule.INSTANCE.provideRemoteConfig();
    f.b.h_2.e(remoteConfig);
    return remoteConfig;
  }

  /**
   * Initialized once by the JVM, when create() first touches INSTANCE.
   */
  private static final class InstanceHolder {
    private static final FirebaseRemoteConfigFactory INSTANCE = new FirebaseRemoteConfigFactory();
  }
}
