package data

/** The admissions that the older profile screen observes; nothing in it reads any of their fields. */
class Admissions
