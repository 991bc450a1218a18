// Stands in for Glide's SupportRequestManagerFragment, which it hands on to.
package fragments;

import com.bumptech.glide.manager.SupportRequestManagerFragment;

public class HostFragment extends SupportRequestManagerFragment {
}
