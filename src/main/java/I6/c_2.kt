package I6

/** A purchase flow's subscription-update part: empty, as no earlier purchase is replaced. */
class c_2
