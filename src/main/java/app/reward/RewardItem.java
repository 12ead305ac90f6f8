package app.reward;

import ads_mobile_sdk.ds2;

/**
 * A reward item with a type and an amount.
 */
public interface RewardItem {
  /**
   * Constant shared by all implementations, taken from ds2.a.
   */
  ds2 DEFAULT = ds2.a;

  /** Returns the type of the reward. */
  String getType();

  /** Returns the number of rewards. */
  int getAmount();
}
