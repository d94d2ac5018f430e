// Stand-in for the maker's ad container (stark.common, not served): no ad service is rebuilt, so
// it stays an empty frame.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StkEvent1Container extends FrameLayout {
    public StkEvent1Container(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
