/*
 * Lists the plans a purchase button can start billing for, with NONE meaning no flow.
 */
package app.ui

/**
 * The plan a paywall's purchase button launches (AppTask kind 3; PlanSelectionAction sets it):
 * NONE starts no billing flow, and AppTask resets the option to NONE once a flow is launched.
 */
enum class PurchaseOption {
    NONE,
    WEEKLY,
    MONTHLY,
    FREE_TRIAL,
}
