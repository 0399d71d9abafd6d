// Stand-in for the Glide bitmap transformation the playlist covers get (CenterCrop).
package b8;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public final class CoverTransformation extends CenterCrop {
}
