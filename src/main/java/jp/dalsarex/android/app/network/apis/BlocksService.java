/*
 * Retrofit interface that posts a username to block or unblock that user, each call returning a
 * Block.
 */
package jp.dalsarex.android.app.network.apis;

import jp.dalsarex.android.app.models.Block;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * ブロックAPIを実行するクラス
 */
public interface BlocksService {
  @POST("blocks/block")
  Call<Block> block(@Body BlocksRequest params);

  @POST("blocks/unblock")
  Call<Block> unblock(@Body BlocksRequest params);
}
