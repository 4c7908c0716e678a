/*
 * Reads the extras of the Intent that started XmlyAlbumActivity and writes them into its public
 * fields: the album as a Parcelable, the album and track lists as Serializable, and the position
 * and page number as ints.
 */
package com.zs.duofu.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ximalaya.ting.android.opensdk.model.album.Album;

import java.util.ArrayList;

// Generated code. Do not modify!
public class XmlyAlbumActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    XmlyAlbumActivity substitute = (XmlyAlbumActivity)target;
    substitute.xmlyAlbum = (Album)substitute.getIntent().getParcelableExtra("album");
    substitute.allAlbumEntity = (ArrayList<Album>)substitute.getIntent().getSerializableExtra("albums");
    substitute.tracksEntity = (ArrayList<com.ximalaya.ting.android.opensdk.model.track.Track>)substitute.getIntent().getSerializableExtra("tracks");
// An absent int extra falls back to the field's current value, so that field stays unchanged.
substitute.currentPositon = substitute.getIntent().getIntExtra("position", substitute.currentPositon);
substitute.currentPn = substitute.getIntent().getIntExtra("pn", substitute.currentPn);
  }
}
