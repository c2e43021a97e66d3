// Stand-in for MagicIndicator's navigator interface (library not served here).
package net.lucode.hackware.magicindicator;

public interface IPagerNavigator {

    void onPageSelected(int position);
}
