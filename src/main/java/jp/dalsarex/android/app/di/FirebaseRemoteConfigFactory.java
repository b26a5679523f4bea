/*
 * Supplies FirebaseRemoteConfig with no inputs. get() calls provideFirebaseRemoteConfig, which
 * takes the object from FirebaseModule.INSTANCE.provideRemoteConfig and throws on null, while
 * create() hands out one shared factory.
 */
package jp.dalsarex.android.app.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class FirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  @Override
  public FirebaseRemoteConfig get() {
    return provideFirebaseRemoteConfig();
  }

  public static FirebaseRemoteConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseRemoteConfig provideFirebaseRemoteConfig() {
    FirebaseRemoteConfig remoteConfig = FirebaseModule.INSTANCE.provideRemoteConfig();
    Preconditions.checkNotNullFromProvides(remoteConfig);
    return remoteConfig;
  }

  /**
   * Initialized only when create() first reads INSTANCE, so the factory is built once and lazily.
   */
  private static final class InstanceHolder {
    private static final FirebaseRemoteConfigFactory INSTANCE = new FirebaseRemoteConfigFactory();
  }
}
