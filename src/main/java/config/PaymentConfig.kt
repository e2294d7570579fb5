package config

/** The wallet's payment settings; the wallet keeps it and reads none yet. */
class PaymentConfig
