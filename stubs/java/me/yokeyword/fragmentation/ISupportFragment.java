// Stand-in for Fragmentation 1.x (me.yokeyword.fragmentation.ISupportFragment).
package me.yokeyword.fragmentation;

public interface ISupportFragment {

    void onSupportVisible();

    void onSupportInvisible();

    boolean onBackPressedSupport();
}
