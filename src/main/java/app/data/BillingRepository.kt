package app.data

/** The type of the billing repository that app.util3 keeps in a top-level variable; nothing calls a member of it. */
class BillingRepository
