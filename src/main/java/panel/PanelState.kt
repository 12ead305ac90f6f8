package panel

/** The panel state that app/ads/SuspendBlock kind 12 hands its collector (found nowhere in the first commit; nothing there starts kind 12). */
class PanelState
