/*
 * Holds direct references to the views of the fragment_home layout so callers can reach them
 * without repeated lookups. Callers either use an inflate method, which inflates that layout and
 * hands its root to bind, or call bind on a view tree they already have. bind looks up every
 * required id in a fixed order and wraps the views of included sub-layouts in their own binding
 * objects. Only after that does it build the instance through the private constructor. Any absent
 * id stops the process with a NullPointerException naming that id, so a returned binding has every
 * field set.
 */
package com.priralix.antpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priralix.antpay.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Every public field is final and set once in the constructor, so an instance always reflects the
 * single view tree it was bound to; binding a new tree needs a new instance.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Outermost view of the layout, kept private and exposed through getRoot; every other field was
   * found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView IVluckyText;

  @NonNull
  public final BannerViewPager bannerView;

  /**
   * clGoToSell and clGoToTradeLobby share one sub-binding type, but each holds its own instance
   * bound to a different included view; the same goes for the two LayoutHomeBottomThirdViewBinding
   * fields and the three LayoutHomeBottomViewBinding fields.
   */
  @NonNull
  public final LayoutHomeMiddleViewBinding clGoToSell;

  @NonNull
  public final LayoutHomeMiddleViewBinding clGoToTradeLobby;

  @NonNull
  public final LayoutHomeTopViewBinding clTopContainer;

  @NonNull
  public final ImageView floatLuckyButton;

  @NonNull
  public final ConstraintLayout floatLuckyButtonContainer;

  @NonNull
  public final ConstraintLayout floatYuebaoButton;

  @NonNull
  public final ImageView floatYuebaoButtonLine1;

  @NonNull
  public final ImageView floatYuebaoButtonLine2;

  @NonNull
  public final ImageView ivCopyAddress;

  @NonNull
  public final LinearLayout llBalanceContainer;

  @NonNull
  public final LayoutHomeBottomThirdViewBinding llBitCoinRecharge;

  @NonNull
  public final LayoutHomeBottomThirdViewBinding llBitCoinWithdraw;

  @NonNull
  public final LayoutHomeBottomViewBinding llCountAvailable;

  @NonNull
  public final LayoutHomeBottomViewBinding llInProgress;

  @NonNull
  public final LayoutHomeMarqueeBinding llMarqueeContainer;

  @NonNull
  public final LayoutPushMessageArrivedBinding llPushMessageArrived;

  @NonNull
  public final LayoutHomeBottomViewBinding llSellTicketsBalance;

  @NonNull
  public final LinearLayout llWalletContainer;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvLuckyAmount;

  @NonNull
  public final TextView tvWalletAddress;

  @NonNull
  public final TextView tvYuebao;

  @NonNull
  public final LinearLayout usdtLayout;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView IVluckyText,
      @NonNull BannerViewPager bannerView, @NonNull LayoutHomeMiddleViewBinding clGoToSell,
      @NonNull LayoutHomeMiddleViewBinding clGoToTradeLobby,
      @NonNull LayoutHomeTopViewBinding clTopContainer, @NonNull ImageView floatLuckyButton,
      @NonNull ConstraintLayout floatLuckyButtonContainer,
      @NonNull ConstraintLayout floatYuebaoButton, @NonNull ImageView floatYuebaoButtonLine1,
      @NonNull ImageView floatYuebaoButtonLine2, @NonNull ImageView ivCopyAddress,
      @NonNull LinearLayout llBalanceContainer,
      @NonNull LayoutHomeBottomThirdViewBinding llBitCoinRecharge,
      @NonNull LayoutHomeBottomThirdViewBinding llBitCoinWithdraw,
      @NonNull LayoutHomeBottomViewBinding llCountAvailable,
      @NonNull LayoutHomeBottomViewBinding llInProgress,
      @NonNull LayoutHomeMarqueeBinding llMarqueeContainer,
      @NonNull LayoutPushMessageArrivedBinding llPushMessageArrived,
      @NonNull LayoutHomeBottomViewBinding llSellTicketsBalance,
      @NonNull LinearLayout llWalletContainer, @NonNull TextView tvBalance,
      @NonNull TextView tvBalanceTitle, @NonNull TextView tvLuckyAmount,
      @NonNull TextView tvWalletAddress, @NonNull TextView tvYuebao,
      @NonNull LinearLayout usdtLayout) {
    this.rootView = rootView;
    this.IVluckyText = IVluckyText;
    this.bannerView = bannerView;
    this.clGoToSell = clGoToSell;
    this.clGoToTradeLobby = clGoToTradeLobby;
    this.clTopContainer = clTopContainer;
    this.floatLuckyButton = floatLuckyButton;
    this.floatLuckyButtonContainer = floatLuckyButtonContainer;
    this.floatYuebaoButton = floatYuebaoButton;
    this.floatYuebaoButtonLine1 = floatYuebaoButtonLine1;
    this.floatYuebaoButtonLine2 = floatYuebaoButtonLine2;
    this.ivCopyAddress = ivCopyAddress;
    this.llBalanceContainer = llBalanceContainer;
    this.llBitCoinRecharge = llBitCoinRecharge;
    this.llBitCoinWithdraw = llBitCoinWithdraw;
    this.llCountAvailable = llCountAvailable;
    this.llInProgress = llInProgress;
    this.llMarqueeContainer = llMarqueeContainer;
    this.llPushMessageArrived = llPushMessageArrived;
    this.llSellTicketsBalance = llSellTicketsBalance;
    this.llWalletContainer = llWalletContainer;
    this.tvBalance = tvBalance;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvLuckyAmount = tvLuckyAmount;
    this.tvWalletAddress = tvWalletAddress;
    this.tvYuebao = tvYuebao;
    this.usdtLayout = usdtLayout;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which is the top of the whole bound
   * tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no parent layout params and the caller
   * must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching lets the inflater use parent for layout params while the
    // attach is done by hand below, so bind always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // With attachToParent true, parent must be non-null; a null parent makes addView throw a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids, but the root must be a ConstraintLayout
   * or the cast at the end throws ClassCastException; that cast is reached only after all 26
   * lookups succeed.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup breaks out of this labeled block on null, skipping the remaining lookups and the
    // return, so only the first missing id in this order is reported even when several are absent.
    missingId: {
      id = R.id.IVluckyText;
      // findChildViewById returns null when no view with this id is found; the result is cast to
      // the declared type on assignment, so a view with this id but another class throws
      // ClassCastException instead of breaking out.
      ImageView IVluckyText = ViewBindings.findChildViewById(rootView, id);
      if (IVluckyText == null) {
        break missingId;
      }

      id = R.id.bannerView;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.clGoToSell;
      // Included sub-layouts are found as a plain View and then passed to their sub-binding's
      // bind, whose result becomes the field value; an exception from that call propagates from
      // here before any later id is checked.
      View clGoToSell = ViewBindings.findChildViewById(rootView, id);
      if (clGoToSell == null) {
        break missingId;
      }
      LayoutHomeMiddleViewBinding binding_clGoToSell = LayoutHomeMiddleViewBinding.bind(clGoToSell);

      id = R.id.clGoToTradeLobby;
      View clGoToTradeLobby = ViewBindings.findChildViewById(rootView, id);
      if (clGoToTradeLobby == null) {
        break missingId;
      }
      LayoutHomeMiddleViewBinding binding_clGoToTradeLobby = LayoutHomeMiddleViewBinding.bind(clGoToTradeLobby);

      id = R.id.clTopContainer;
      View clTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (clTopContainer == null) {
        break missingId;
      }
      LayoutHomeTopViewBinding binding_clTopContainer = LayoutHomeTopViewBinding.bind(clTopContainer);

      id = R.id.floatLuckyButton;
      ImageView floatLuckyButton = ViewBindings.findChildViewById(rootView, id);
      if (floatLuckyButton == null) {
        break missingId;
      }

      id = R.id.floatLuckyButtonContainer;
      ConstraintLayout floatLuckyButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (floatLuckyButtonContainer == null) {
        break missingId;
      }

      id = R.id.floatYuebaoButton;
      ConstraintLayout floatYuebaoButton = ViewBindings.findChildViewById(rootView, id);
      if (floatYuebaoButton == null) {
        break missingId;
      }

      id = R.id.floatYuebaoButtonLine1;
      ImageView floatYuebaoButtonLine1 = ViewBindings.findChildViewById(rootView, id);
      if (floatYuebaoButtonLine1 == null) {
        break missingId;
      }

      id = R.id.floatYuebaoButtonLine2;
      ImageView floatYuebaoButtonLine2 = ViewBindings.findChildViewById(rootView, id);
      if (floatYuebaoButtonLine2 == null) {
        break missingId;
      }

      id = R.id.ivCopyAddress;
      ImageView ivCopyAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyAddress == null) {
        break missingId;
      }

      id = R.id.llBalanceContainer;
      LinearLayout llBalanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBalanceContainer == null) {
        break missingId;
      }

      id = R.id.llBitCoinRecharge;
      View llBitCoinRecharge = ViewBindings.findChildViewById(rootView, id);
      if (llBitCoinRecharge == null) {
        break missingId;
      }
      LayoutHomeBottomThirdViewBinding binding_llBitCoinRecharge = LayoutHomeBottomThirdViewBinding.bind(llBitCoinRecharge);

      id = R.id.llBitCoinWithdraw;
      View llBitCoinWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (llBitCoinWithdraw == null) {
        break missingId;
      }
      LayoutHomeBottomThirdViewBinding binding_llBitCoinWithdraw = LayoutHomeBottomThirdViewBinding.bind(llBitCoinWithdraw);

      id = R.id.llCountAvailable;
      View llCountAvailable = ViewBindings.findChildViewById(rootView, id);
      if (llCountAvailable == null) {
        break missingId;
      }
      LayoutHomeBottomViewBinding binding_llCountAvailable = LayoutHomeBottomViewBinding.bind(llCountAvailable);

      id = R.id.llInProgress;
      View llInProgress = ViewBindings.findChildViewById(rootView, id);
      if (llInProgress == null) {
        break missingId;
      }
      LayoutHomeBottomViewBinding binding_llInProgress = LayoutHomeBottomViewBinding.bind(llInProgress);

      id = R.id.llMarqueeContainer;
      View llMarqueeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMarqueeContainer == null) {
        break missingId;
      }
      LayoutHomeMarqueeBinding binding_llMarqueeContainer = LayoutHomeMarqueeBinding.bind(llMarqueeContainer);

      id = R.id.llPushMessageArrived;
      View llPushMessageArrived = ViewBindings.findChildViewById(rootView, id);
      if (llPushMessageArrived == null) {
        break missingId;
      }
      LayoutPushMessageArrivedBinding binding_llPushMessageArrived = LayoutPushMessageArrivedBinding.bind(llPushMessageArrived);

      id = R.id.llSellTicketsBalance;
      View llSellTicketsBalance = ViewBindings.findChildViewById(rootView, id);
      if (llSellTicketsBalance == null) {
        break missingId;
      }
      LayoutHomeBottomViewBinding binding_llSellTicketsBalance = LayoutHomeBottomViewBinding.bind(llSellTicketsBalance);

      id = R.id.llWalletContainer;
      LinearLayout llWalletContainer = ViewBindings.findChildViewById(rootView, id);
      if (llWalletContainer == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceTitle;
      TextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tvLuckyAmount;
      TextView tvLuckyAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyAmount == null) {
        break missingId;
      }

      id = R.id.tvWalletAddress;
      TextView tvWalletAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletAddress == null) {
        break missingId;
      }

      id = R.id.tvYuebao;
      TextView tvYuebao = ViewBindings.findChildViewById(rootView, id);
      if (tvYuebao == null) {
        break missingId;
      }

      id = R.id.usdtLayout;
      // Last required lookup; once it succeeds, nothing can break out of the block any more.
      LinearLayout usdtLayout = ViewBindings.findChildViewById(rootView, id);
      if (usdtLayout == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, so adding a view means changing
      // the field, the constructor, the lookup chain and this call together.
      return new FragmentHomeBinding((ConstraintLayout) rootView, IVluckyText, bannerView,
          binding_clGoToSell, binding_clGoToTradeLobby, binding_clTopContainer, floatLuckyButton,
          floatLuckyButtonContainer, floatYuebaoButton, floatYuebaoButtonLine1,
          floatYuebaoButtonLine2, ivCopyAddress, llBalanceContainer, binding_llBitCoinRecharge,
          binding_llBitCoinWithdraw, binding_llCountAvailable, binding_llInProgress,
          binding_llMarqueeContainer, binding_llPushMessageArrived, binding_llSellTicketsBalance,
          llWalletContainer, tvBalance, tvBalanceTitle, tvLuckyAmount, tvWalletAddress, tvYuebao,
          usdtLayout);
    }
    // Reached only through a break. getResourceName gives the full name, so a missing tvYuebao
    // reports "Missing required view with ID: com.priralix.antpay:id/tvYuebao".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate meet a layout mismatch only at run
    // time, not at compile time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
