package promo

/**
 * The promo banner of the upgrade screen. Nothing sets or reads one yet, so it holds no fields.
 */
class PromoBanner
