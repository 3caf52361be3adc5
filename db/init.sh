#!/usr/bin/env bash
# (Re)creates the databases aak and aak_community from db/schema.sql and db/data.sql.
set -euo pipefail
cd "$(dirname "$0")"
for db in aak aak_community; do
  mysql -uroot -h127.0.0.1 -e "DROP DATABASE IF EXISTS $db; CREATE DATABASE $db DEFAULT CHARACTER SET utf8mb4"
  mysql -uroot -h127.0.0.1 "$db" < schema.sql
  mysql -uroot -h127.0.0.1 "$db" < data.sql
done
