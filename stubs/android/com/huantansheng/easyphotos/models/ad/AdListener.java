// Stand-in for EasyPhotos' AdListener (library not served here). The system picker used by this stand-in shows no
// ad slots, so nothing is asked of a listener.
package com.huantansheng.easyphotos.models.ad;

public interface AdListener {
}
