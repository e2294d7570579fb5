package app.results

/** What the end-ride photo view model is handed for the screens' results (written from it; it only holds it). */
class ResultHandler
