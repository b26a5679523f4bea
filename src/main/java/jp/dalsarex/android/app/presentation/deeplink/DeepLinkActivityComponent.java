package jp.dalsarex.android.app.presentation.deeplink;

import f.a.b_2;

public interface DeepLinkActivityComponent extends b_2<DeepLinkActivity> {
  interface Builder extends b_2.a<DeepLinkActivity> {
  }
}
