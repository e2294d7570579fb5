package app.rental.booking
